/*
 * Answers whether the device has a connected network, from the ConnectivityManager's active
 * network.
 */
package com.norvivex.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * True while some network is connected.
     */
    public static boolean isOn(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when there is no default network, so that case reports
        // false instead of throwing.
        return info != null && info.isConnected();
    }
}
