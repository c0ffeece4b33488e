/*
 * Static entry points that start a runtime permission request through the AndPermission library,
 * and that check whether permissions are already held. The full overload sends the rationale step
 * to PermissionRequestExecutor, a grant to PermissionSuccessAdapter and a denial to
 * PermissionDenialHandler, then starts the request. The shorter overloads forward to it with null
 * in place of the arguments they omit.
 */
package app.permission;

import android.content.Context;

public class PermissionHelper {


    /**
     * The listener, action and condition may all be null. Only the callback passed to onDenied consults
     * the condition.
     */
    public static void requestPermissions(Context context, SuccessListener listener, Action denyAction, Condition condition, String... permissions) {


        com.yanzhenjie.permission.AndPermission.with(context).runtime()
                .permission(permissions)
                .rationale(new PermissionRequestExecutor())
                .onGranted(new PermissionSuccessAdapter(listener))
                .onDenied(new PermissionDenialHandler(context, permissions, condition, denyAction))
                .start();
    }


    public static void requestPermissions(Context context, SuccessListener listener, Action denyAction, String... permissions) {
        requestPermissions(context, listener, denyAction, null, permissions);
    }


    /**
     * Passes null for both the denial action and the condition, so only the success listener is
     * supplied.
     */
    public static void requestPermissions(Context context, SuccessListener listener, String... permissions) {
        requestPermissions(context, listener, null, null, permissions);
    }


    public static boolean hasPermissions(Context context, String... permissions) {
        return com.yanzhenjie.permission.AndPermission.hasPermissions(context, permissions);
    }
}
