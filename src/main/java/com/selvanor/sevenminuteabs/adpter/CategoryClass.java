package com.selvanor.sevenminuteabs.adpter;

/**
 * One row of the exercise list: its number, title and background colour ("#rrggbb").
 */
public class CategoryClass {
	private int textid;
	private String title;
	private String color;

	/**
	 * Values are kept as given and never checked, so a null title or colour passes through.
	 */
	public CategoryClass(int textid, String title, String color) {
		this.textid = textid;
		this.title = title;
		this.color = color;
	}

	public int getTextid() {
		return textid;
	}

	public String getTitle() {
		return title;
	}

	public String getColor() {
		return color;
	}
}
