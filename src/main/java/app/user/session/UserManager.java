/*
 * Keeps the logged-in user in preferences through PreferenceUtils, under UserInfoKey names.
 * saveUser writes the whole user as JSON plus separate mobile and id entries, and hands the access
 * key and secret to HttpHelper. The getters read those entries back, and getVideoAccount goes
 * through the parsed JSON copy. The class holds no fields, so every instance sees the same stored
 * data.
 */
package app.user.session;

import android.text.TextUtils;

import app.AppContext;
import app.cache.userkeys.UserInfoKey;
import app.util.JsonUtils;
import app.util.PreferenceUtils;

import com.dortario.care.common.bean.LXUser;
import com.dortario.care.common.bean.RemoteVideoAccount;
import com.dortario.care.common.net.HttpHelper;

public class UserManager {
    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, and JVM class
     * initialization runs that creation once even with concurrent callers.
     */
    private static class SingletonHolder {
        private static final UserManager INSTANCE = new UserManager();
    }

    public static UserManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public UserManager() {
    }

    public void saveUser(LXUser user) {
        String userInfo = JsonUtils.toJson(user);

        PreferenceUtils.setString(AppContext.getContext(), UserInfoKey.LXUSER.name(), userInfo);
        // user must be non-null. Its mobile is also stored under USERMOBILE, which getMobile reads
        // without parsing the JSON.
        saveMobile(user.getMobilePhone());
        HttpHelper.saveAccessKey(user.getAppAccessKey());
        HttpHelper.saveAccessSecret(user.getAppAccessSecret());
        PreferenceUtils.setInt(AppContext.getContext(), UserInfoKey.USERID.name(), user.getUserId());
    }

    public void saveMobile(String account) {
        PreferenceUtils.setString(AppContext.getContext(), UserInfoKey.USERMOBILE.name(), account);
    }

    public LXUser getUser() {
        String userInfo = PreferenceUtils.getString(AppContext.getContext(), UserInfoKey.LXUSER.name());

        // An absent or empty entry returns null instead of being parsed.
        if (!TextUtils.isEmpty(userInfo)) {
            return JsonUtils.fromJson(userInfo, LXUser.class);
        }

        return null;
    }

    public int getUserId() {
        return PreferenceUtils.getInt(AppContext.getContext(), UserInfoKey.USERID.name());
    }

    public String getMobile() {
        // null is the default, so a mobile that was never saved comes back as null.
        return PreferenceUtils.getString(AppContext.getContext(), UserInfoKey.USERMOBILE.name(), null);
    }

    public RemoteVideoAccount getVideoAccount() {
        // Parses the full JSON entry on each call; null when no user is stored.
        LXUser user = getUser();
        if (user != null) {
            return user.getVideoAccount();
        }
        return null;
    }

    public boolean hasAccessKey() {
        String accessKey = PreferenceUtils.getString(AppContext.getContext(), UserInfoKey.ACCESSKEY.name());
        String secretKey = PreferenceUtils.getString(AppContext.getContext(), UserInfoKey.ACCESSSECRET.name());
        // Both entries must be non-empty; if either is empty or missing, the result is false.
        return !TextUtils.isEmpty(accessKey) && !TextUtils.isEmpty(secretKey);
    }

    public void clearUser() {
        // Goes through PreferenceUtils.clearPreferences rather than removing single UserInfoKey
        // entries.
        PreferenceUtils.clearPreferences(AppContext.getContext());
    }
}
