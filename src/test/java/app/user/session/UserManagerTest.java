/*
 * Uses the process-wide UserManager singleton to check that a stored user counts as having an
 * access key only when both key and secret are present, and that clearUser leaves no user and no
 * mobile number behind.
 */
package app.user.session;

import com.dortario.care.common.bean.LXUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.JsonUtils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {

    @Test
    public void accessKeyNeedsKeyAndSecretAndClearingForgetsAll() {
        UserManager users = UserManager.getInstance();
        users.saveUser(JsonUtils.fromJson("{\"id\":5,\"mobilePhone\":\"13512345678\",\"appAccessKey\":\"k\"}", LXUser.class));
        assertFalse(users.hasAccessKey());
        users.saveUser(JsonUtils.fromJson("{\"id\":5,\"mobilePhone\":\"13512345678\",\"appAccessKey\":\"k\",\"appAccessSecret\":\"s\"}", LXUser.class));
        assertTrue(users.hasAccessKey());
        users.clearUser();
        assertFalse(users.hasAccessKey());
        assertNull(users.getUser());
        assertNull(users.getMobile());
    }
}
