// Stand-in for JPush's JPushInterface: a plain local replacement so the app runs here.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Sends nothing anywhere. It keeps the alias, tags, mobile number and last sequence it was given,
 * in static fields a run can read.
 */
public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_RICHPUSH_CALLBACK = "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

    /** The state given so far: what a run can read. */
    public static volatile String alias;
    public static volatile Set<String> tags = Collections.emptySet();
    public static volatile String mobileNumber;
    public static volatile int lastSequence;

    public static void setAlias(Context context, int sequence, String alias) {
        lastSequence = sequence;
        JPushInterface.alias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        lastSequence = sequence;
        alias = null;
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        lastSequence = sequence;
        JPushInterface.tags = Collections.unmodifiableSet(new LinkedHashSet<>(tags));
    }

    public static void cleanTags(Context context, int sequence) {
        lastSequence = sequence;
        tags = Collections.emptySet();
    }

    public static void setMobileNumber(Context context, int sequence, String mobileNumber) {
        lastSequence = sequence;
        JPushInterface.mobileNumber = mobileNumber;
    }
}
