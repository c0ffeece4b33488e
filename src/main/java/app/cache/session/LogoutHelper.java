/*
 * Signs the user out in one step: clears push, the stored user and the video session, then
 * restarts at the sign-in screen.
 */
package app.cache.session;

import android.content.Intent;

import app.AppContext;
import app.chat.ChatManager;
import app.user.session.UserManager;

import com.dortario.care.usersystem.view.LoginActivity;

public class LogoutHelper {

    /**
     * Push is cleared first, because it reads the user id that clearUser removes. Then the video
     * sign-in ends and the login screen opens as a new task.
     */
    public static void logout() {
        PushRegistrar.clearPush();
        UserManager.getInstance().clearUser();
        ChatManager.getInstance().logout();
        Intent intent = new Intent(AppContext.getContext(), LoginActivity.class);
        // CLEAR_TASK empties the task so Back cannot return to a signed-in screen; it needs
        // NEW_TASK alongside it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        AppContext.getContext().startActivity(intent);
    }
}
