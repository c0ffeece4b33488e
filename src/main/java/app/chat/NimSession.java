/*
 * Persists the NIM account and token in preferences and initializes NIMClient with them, plus
 * options whose storage root prefers the external cache directory.
 */
package app.chat;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import app.AppContext;
import app.util.PreferenceUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.io.IOException;

public class NimSession {
    private static LoginInfo buildLoginInfo() {
        String account = PreferenceUtils.getString(AppContext.getContext(), "neteasy_account");
        String token = PreferenceUtils.getString(AppContext.getContext(), "neteasy_token");
        // A missing or empty account or token yields null, which initNim passes to NIMClient.init
        // as is.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(token)) {
            return null;
        }
        return new LoginInfo(account, token);
    }

    static String getStorageRoot(Context context) {
        String dir = null;
        try {
            // getExternalCacheDir can return null when external storage is unavailable, so it is
            // checked before use.
            if (context.getExternalCacheDir() != null) {
                dir = context.getExternalCacheDir().getCanonicalPath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Fallback when the cache dir is null or its canonical path throws: the external storage
        // directory, a slash and the package name.
        if (!TextUtils.isEmpty(dir)) {
            return dir;
        }
        return Environment.getExternalStorageDirectory() + "/" + context.getPackageName();
    }

    public static void saveCredentials(String account, String token) {
        PreferenceUtils.setString(AppContext.getContext(), "neteasy_account", account);
        // Two separate commits; their results are not checked.
        PreferenceUtils.setString(AppContext.getContext(), "neteasy_token", token);
    }

    public static void initNim(Context context) {
        NIMClient.init(context, buildLoginInfo(), buildSdkOptions(context));
    }

    private static SDKOptions buildSdkOptions(Context context) {
        SDKOptions options = new SDKOptions();
        options.sdkStorageRootPath = getStorageRoot(context);
        options.preloadAttach = true;
        return options;
    }
}
