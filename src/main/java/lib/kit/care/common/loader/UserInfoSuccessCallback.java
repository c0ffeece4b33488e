/*
 * Success hook for MainDataLoader's request. The loader reference is stored, but saving goes
 * straight to the UserManager singleton, so any later reader of UserManager sees the refreshed
 * user.
 */
package lib.kit.care.common.loader;

import app.http.callback.SuccessCallback;
import app.user.session.UserManager;

import com.dortario.care.common.bean.LXUser;

/**
 * Saves the refreshed user before ResponseSubscriber posts it on the data bus.
 */
class UserInfoSuccessCallback implements SuccessCallback<LXUser> {
    final MainDataLoader loader;

    UserInfoSuccessCallback(MainDataLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSuccess(LXUser user) {
        UserManager.getInstance().saveUser(user);
    }
}
