/*
 * Answers network questions from ConnectivityManager and WifiManager. Two readers return the
 * active network's type or subtype, or a sentinel when none is active, and the is*Network checks
 * compare that subtype with TelephonyManager constants. The *Connected and combined checks only
 * call those. Every check queries the system service anew, so a combined check may see the network
 * change between calls.
 */
package app.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

public class NetworkUtils {
    // -1231545315 is returned when there is no active network
    public static int getNetworkSubtype(Context context) {
        NetworkInfo netInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active.
        return netInfo != null ? netInfo.getSubtype() : -1231545315;
    }

    public static int getNetworkType(Context context) {
        NetworkInfo netInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return netInfo != null ? netInfo.getType() : -1231545315;
    }

    public static int getWifiState(Context context) throws Exception {
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wm != null) {
            return wm.getWifiState();
        }
        // Thrown when the system has no wifi service; isWifiActive catches it.
        throw new Exception("wifi device not found!");
    }

    public static boolean isCdmaNetwork(Context context) {
        // With no active network the sentinel is negative and matches no TelephonyManager type, so
        // each subtype check returns false.
        return getNetworkSubtype(context) == TelephonyManager.NETWORK_TYPE_CDMA;
    }

    public static boolean isEdgeConnected(Context context) {
        return isEdgeNetwork(context);
    }

    public static boolean isCdmaConnected(Context context) {
        return isCdmaNetwork(context);
    }

    /**
     * True for any of the three EVDO revisions; each check queries ConnectivityManager separately.
     */
    public static boolean isFastMobileNetwork(Context context) {
        return isEvdo0Network(context) || isEvdoANetwork(context) || isEvdoBNetwork(context);
    }

    public static boolean isGprsConnected(Context context) {
        return isGprsNetwork(context);
    }

    public static boolean isHighSpeedNetwork(Context context) {
        return isHsdpaNetwork(context) || isUmtsNetwork(context);
    }

    public static boolean isEdgeNetwork(Context context) {
        return getNetworkSubtype(context) == TelephonyManager.NETWORK_TYPE_EDGE;
    }

    public static boolean isEvdo0Network(Context context) {
        return getNetworkSubtype(context) == TelephonyManager.NETWORK_TYPE_EVDO_0;
    }

    public static boolean isEvdoANetwork(Context context) {
        return getNetworkSubtype(context) == TelephonyManager.NETWORK_TYPE_EVDO_A;
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public static boolean isEvdoBNetwork(Context context) {
        // NETWORK_TYPE_EVDO_B arrived in Gingerbread, so older releases report false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            return false;
        }
        return getNetworkSubtype(context) == TelephonyManager.NETWORK_TYPE_EVDO_B;
    }

    public static boolean isGprsNetwork(Context context) {
        return getNetworkSubtype(context) == TelephonyManager.NETWORK_TYPE_GPRS;
    }

    public static boolean isHsdpaNetwork(Context context) {
        return getNetworkSubtype(context) == TelephonyManager.NETWORK_TYPE_HSDPA;
    }

    public static boolean isNetworkAvailable(Context context) {
        // True for any active network type, wifi or mobile.
        return getNetworkType(context) != -1231545315;
    }

    public static boolean isUmtsNetwork(Context context) {
        return getNetworkSubtype(context) == TelephonyManager.NETWORK_TYPE_UMTS;
    }

    public static boolean isWifiActive(Context context) {
        // Stays 0 if getWifiState throws; 0 is WIFI_STATE_DISABLING, which the test below rejects,
        // so no wifi service means false.
        int wifiState = 0;
        try {
            wifiState = getWifiState(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Enabled or enabling radio state counts as active, whether or not any network is joined.
        if (wifiState == WifiManager.WIFI_STATE_ENABLED || wifiState == WifiManager.WIFI_STATE_ENABLING) {
            return true;
        }
        return false;
    }
}
