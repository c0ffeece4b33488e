/*
 * Checks where the splash screen sends the app, first with no saved user and then with one.
 * landing() builds a fresh SplashActivity each time, so the second check sees the user saved in
 * between.
 */
package com.dortario.care.main.view;

import android.content.Intent;

import com.dortario.care.common.bean.LXUser;
import com.dortario.care.usersystem.view.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ApiRule;
import app.user.session.UserManager;
import app.util.JsonUtils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public ApiRule api = new ApiRule();

    /**
     * Returns the class name of the first activity the splash screen starts. It waits because that
     * start happens asynchronously after setup.
     */
    private String landing() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Peeking leaves the intent queued, so the next line can still consume it.
        ApiRule.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void goesToSignInWithoutUserAndToMainWithOne() throws Exception {
        assertEquals(LoginActivity.class.getName(), landing());

        // The user is saved with an access key and secret. The signed-in path is then expected to
        // lead to MainActivity.
        UserManager.getInstance().saveUser(JsonUtils.fromJson(
                "{\"id\":7,\"mobilePhone\":\"13800000000\",\"appAccessKey\":\"k\",\"appAccessSecret\":\"s\"}", LXUser.class));
        assertEquals(MainActivity.class.getName(), landing());
    }
}
