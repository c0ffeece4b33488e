/*
 * Rationale step for permission requests that shows nothing to the user and resumes the request at
 * once through the executor.
 */
package app.permission;

import android.content.Context;

import java.util.List;

final class PermissionRequestExecutor implements com.yanzhenjie.permission.Rationale<List<String>> {
    @Override
    public void showRationale(Context context, List<String> data, com.yanzhenjie.permission.RequestExecutor executor) {
        //直接继续请求
        executor.execute();
    }
}
