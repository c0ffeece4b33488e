/*
 * Binds the device's push registration to a user and unbinds it. registerPush sets the alias to
 * the user id, tags the device with its id and the user's profile fields, and stores the mobile
 * number; clearPush removes alias and tags and blanks the number for the id UserManager currently
 * returns, so it has to run while that id is still the user's.
 */
package app.cache.session;

import com.dortario.care.common.bean.LXUser;
import com.dortario.pc_push.PushManager;

import app.AppContext;
import app.user.session.UserManager;
import app.util.DeviceUtils;

import java.util.HashSet;
import java.util.Set;

public class PushRegistrar {

    public static void clearPush() {
        int userId = UserManager.getInstance().getUserId();
        PushManager.deleteAlias(AppContext.getContext(), userId);
        PushManager.cleanTags(AppContext.getContext(), userId);
        PushManager.setMobileNumber(AppContext.getContext(), userId, "");
    }

    public final static void registerPush(LXUser lxUser) {
        // A HashSet, so equal field values collapse into one tag, and a null getter result is
        // stored as a null element.
        Set<String> tags = new HashSet<String>();
        tags.add(DeviceUtils.getDeviceId());
        tags.add(lxUser.getUsername());
        tags.add(String.valueOf(lxUser.getTenantId()));
        tags.add(lxUser.getDisplayName());
        tags.add(lxUser.getMobilePhone());
        tags.add(lxUser.getNumber());
        tags.add(lxUser.getGender());
        tags.add(String.valueOf(lxUser.getDepartmentId()));
        tags.add(lxUser.getUserType());
        tags.add(lxUser.getDepartmentName());
        tags.add(lxUser.getDepartmentPath());
        int userId = lxUser.getUserId();
        PushManager.setAlias(AppContext.getContext(), userId, String.valueOf(userId));
        PushManager.setTags(AppContext.getContext(), userId, tags);
        PushManager.setMobileNumber(AppContext.getContext(), userId, lxUser.getMobilePhone());

    }
}
