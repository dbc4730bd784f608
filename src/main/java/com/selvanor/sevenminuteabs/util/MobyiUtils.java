/*
 * Holds the app's package name and two fixed web addresses, and reports whether the device has a
 * usable network right now.
 */
package com.selvanor.sevenminuteabs.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class MobyiUtils {
	public static String WEB_URL = "http://ads.vendor.example/advt/json/advertiseAll?id=com.selvanor.sevenminuteabs&device=p";
	
    public static final String APP_URL = "https://play.google.com/store/apps/details?id="+"com.selvanor.sevenminuteabs";
    public static final String PACKAGE_NAME = "com.selvanor.sevenminuteabs";
    
     /**
      * getActiveNetworkInfo returns null when there is no default network, so the null check comes
      * first. A true result needs the network to be both available and connected. The call
      * requires the ACCESS_NETWORK_STATE permission.
      */
     public static boolean isNetworkConnection(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        return ((networkInfo != null) && networkInfo.isAvailable() && networkInfo.isConnected());
    }
}
