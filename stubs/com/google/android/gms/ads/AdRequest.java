/*
 * Stand-in for the ads SDK's AdRequest (the ad service is not rebuilt here): an empty request,
 * its Builder, the error codes a listener is told, and the one answer every stand-in load gives.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public class AdRequest {
	public static final int ERROR_CODE_INTERNAL_ERROR = 0;
	public static final int ERROR_CODE_INVALID_REQUEST = 1;
	public static final int ERROR_CODE_NETWORK_ERROR = 2;
	public static final int ERROR_CODE_NO_FILL = 3;

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}

	/**
	 * Tells the listener there is no ad, later on the main thread as a real load does, so a
	 * listener set after loadAd hears it too.
	 */
	static void answerNoFill(final Supplier<AdListener> listener) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener.get() != null) {
				listener.get().onAdFailedToLoad(ERROR_CODE_NO_FILL);
			}
		});
	}
}
