/*
 * Fire-and-forget user refresh. load builds a GET request for the stored mobile and sends it, and
 * UserInfoSuccessCallback stores the result.
 */
package lib.kit.care.common.loader;

import android.app.Activity;

import app.http.HttpMethod;
import app.http.HttpRequest;
import app.user.session.UserManager;

import com.dortario.care.common.bean.LXUser;

/**
 * Refreshes the signed-in user from the server. The response is also posted on the data bus,
 * where MineFragment.onGetUserInfo picks it up.
 */
public class MainDataLoader {

    /**
     * Sends nothing while no mobile is stored. Runs without a loading dialog or error toast.
     */
    public void load(Activity activity) {
        String mobile = UserManager.getInstance().getMobile();
        // Only null is checked; an empty stored mobile is still sent as the parameter.
        if (mobile != null) {
            HttpRequest request = HttpRequest.builder()
                    .setUrl("/app/borrower/user")
                    .addParam("mobile", mobile)
                    .setMethod(HttpMethod.GET)
                    .setShowError(false)
                    .setResponseType(LXUser.class)
                    .setCallback(new UserInfoSuccessCallback(this))
                    .build();
            request.send();
        }
    }
}
