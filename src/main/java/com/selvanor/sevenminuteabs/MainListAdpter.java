/*
 * Turns a list of CategoryClass items into list_row views for a ListView using the holder pattern.
 * A row is inflated only when no recycled view is offered, and its three child views are cached in
 * a ViewHolder stored as the view's tag. Each getView call then rebinds the number, title and
 * background colour for the requested position.
 */
package com.selvanor.sevenminuteabs;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvanor.sevenminuteabs.adpter.CategoryClass;

import java.util.List;

public class MainListAdpter extends BaseAdapter {
	Context context;
	List<CategoryClass> rowItems;
	 private LayoutInflater inflater; 
	private Activity activity;

	/**
	 * Keeps the caller's list object itself, so count and items follow that list as it stands.
	 */
	public MainListAdpter(Context context, List<CategoryClass> items) {
		this.context = context;
		this.rowItems = items;
	}

	/* view holder class */
	public class ViewHolder {
		TextView textid;
		TextView texttitle;
		RelativeLayout mainLayout;
	}

	@Override
	public View getView(final int pos, View convertView, ViewGroup parent) {
		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		ViewHolder holder = null;

		// Fonts are applied only here, when a new row is built; recycled rows keep the typeface
		// set at inflation.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.list_row, null);
			holder = new ViewHolder();

			holder.textid = (TextView) convertView.findViewById(R.id.textviewno);
			holder.texttitle = (TextView) convertView.findViewById(R.id.title);
			holder.mainLayout = (RelativeLayout) convertView.findViewById(R.id.background);
			Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
            holder.textid.setTypeface(myTypeface);
            holder.texttitle.setTypeface(myTypeface);

			convertView.setTag(holder);
		} else {
			// A recycled row carries the holder tagged when it was inflated above, which is what
			// the cast relies on.
			holder = (ViewHolder) convertView.getTag();
		}

		CategoryClass rowItem = (CategoryClass) getItem(pos);

		holder.textid.setText(String.valueOf(rowItem.getTextid()));
		holder.texttitle.setText(String.valueOf(rowItem.getTitle()));
		// Color.parseColor throws IllegalArgumentException for a string it cannot parse, so every
		// item's colour must be valid, for example "#136f66".
		holder.mainLayout.setBackgroundColor(Color.parseColor(rowItem.getColor()));
		

		return convertView;
	}

	@Override
	public int getCount() {
		return rowItems.size();
	}

	@Override
	public Object getItem(int position) {
		return rowItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id; callers index the exercise arrays by position.
		return position;
	}

}
