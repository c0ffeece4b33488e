// Stand-in for JPush's JPushInterface: a plain local replacement so the app runs here.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Sends nothing anywhere. It keeps the alias, tags and mobile number it was given, in static fields
 * a run can read.
 */
public class JPushInterface {
    /** The state given so far: what a run can read. */
    public static volatile String alias;
    public static volatile Set<String> tags = Collections.emptySet();
    public static volatile String mobileNumber;

    /**
     * Stores the alias at once and reports no result, unlike JPush, which sets it asynchronously
     * and reports the outcome to a JPushMessageReceiver.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        JPushInterface.tags = Collections.unmodifiableSet(new LinkedHashSet<>(tags));
    }

    public static void cleanTags(Context context, int sequence) {
        tags = Collections.emptySet();
    }

    public static void setMobileNumber(Context context, int sequence, String mobileNumber) {
        JPushInterface.mobileNumber = mobileNumber;
    }
}
