/*
 * Static writers into shared preferences, keyed by the enum constants' name strings and using
 * AppContext's context, so callers need no Context of their own. Renaming a constant changes the
 * stored key.
 */
package com.dortario.care.common.net;

import app.AppContext;
import app.cache.userkeys.UserInfoKey;
import app.util.PreferenceUtils;

/**
 * Stores the app access key and secret under the keys UserManager.hasAccessKey reads.
 */
public class HttpHelper {

    public static void saveAccessKey(String accessKey) {
        PreferenceUtils.setString(AppContext.getContext(), UserInfoKey.ACCESSKEY.name(), accessKey);
    }

    public static void saveAccessSecret(String accessSecret) {
        PreferenceUtils.setString(AppContext.getContext(), UserInfoKey.ACCESSSECRET.name(), accessSecret);
    }
}
