/*
 * Runs when AndPermission reports a denied request and either opens the app's permission settings
 * or runs a fallback action.
 */
package app.permission;

import android.content.Context;

import java.util.List;

final class PermissionDenialHandler implements com.yanzhenjie.permission.Action<List<String>> {


    /**
     * The full requested set, rechecked in onAction.
     */
    final String[] permissions;

    final Context context;

    /**
     * Decides whether a permanently denied request should lead to the settings screen.
     */
    final Condition condition;

    /**
     * May be null, in which case a denial ends with no action at all.
     */
    final Action denyAction;

    PermissionDenialHandler(Context context, String[] permissions, Condition condition, Action denyAction) {
        this.context = context;
        this.permissions = permissions;
        this.condition = condition;

        this.denyAction = denyAction;
    }

    @Override
    public void onAction(List<String> data) {

        // Rechecks every requested permission and ignores data. With a null condition, a passing
        // check still ends in denyAction.
        if (com.yanzhenjie.permission.AndPermission.hasAlwaysDeniedPermission(context, permissions)) {
            if (condition != null && condition.shouldProceed()) {
                com.yanzhenjie.permission.AndPermission.permissionSetting(context).execute();
            } else {
                if (denyAction != null) {
                    denyAction.run();
                }
            }
        } else {
            // None is denied for good, so only the fallback runs and no settings screen opens.
            if (denyAction != null) {
                denyAction.run();
            }
        }
    }
}
