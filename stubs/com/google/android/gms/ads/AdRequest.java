/*
 * Stand-in for the ads SDK's AdRequest (the ad service is not rebuilt here): an empty request,
 * its Builder and the error codes a listener is told. tellNoFill is how every stand-in ad answers
 * a load: later on the main thread, as a real load would, with no fill.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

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

	interface ListenerSource {
		AdListener listener();
	}

	static void tellNoFill(final ListenerSource source) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				AdListener listener = source.listener();
				if (listener != null) {
					listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
				}
			}
		});
	}
}
