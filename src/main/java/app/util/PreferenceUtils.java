/*
 * Reads and writes typed values in one private SharedPreferences file, committing each write
 * synchronously and returning whether it was saved.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {
    /**
     * Every method uses this one file, so NimSession's saved credentials live here too.
     */
    public static String PREF_FILE_NAME = "pccare";

    public static int getInt(Context context, String field) {
        // A missing key reads as -1.
        return getInt(context, field, -1);
    }

    public static int getInt(Context context, String field, int defaultNum) {
        return context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE).getInt(field, defaultNum);
    }

    public static long getLong(Context context, String field, long defaultNum) {
        return context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE).getLong(field, defaultNum);
    }

    /**
     * The default is returned only when the key is missing.
     */
    public static String getString(Context context, String field, String defaultString) {
        return context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE).getString(field, defaultString);
    }

    /**
     * Wipes every key in the file, NIM credentials included; commit blocks until written.
     */
    public static void clearPreferences(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();
    }

    public static String getString(Context context, String field) {
        // A missing key reads as null, which NimSession.buildLoginInfo treats as absent.
        return getString(context, field, null);
    }

    public static boolean setInt(Context context, String key, int data) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt(key, data);
        // commit writes at once and reports success; each setter opens its own editor.
        return editor.commit();
    }

    public static boolean setLong(Context context, String key, long data) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE).edit();
        editor.putLong(key, data);
        return editor.commit();
    }

    public static boolean setString(Context context, String key, String data) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(key, data);
        return editor.commit();
    }
}
