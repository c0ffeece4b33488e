package app.permission;

import android.content.Context;

import java.util.List;

final class PermissionGrantedCallback implements com.yanzhenjie.permission.a_2<List<String>> {


    final String[] permissions;

    final Context context;

    final Condition condition;

    final Action denyAction;

    PermissionGrantedCallback(Context context, String[] permissions, Condition condition, Action denyAction) {
        this.context = context;
        this.permissions = permissions;
        this.condition = condition;

        this.denyAction = denyAction;
    }

    @Override
    public void a(List<String> data) {

        // Rechecks every requested permission and ignores data. With a null condition, a passing
        // check still ends in denyAction.
        if (com.yanzhenjie.permission.b_2.a(context, permissions)) {
            if (condition != null && condition.shouldProceed()) {
                com.yanzhenjie.permission.b_2.a(context).execute();
            } else {
                if (denyAction != null) {
                    denyAction.run();
                }
            }
        } else {
            if (denyAction != null) {
                denyAction.run();
            }
        }
    }
}
