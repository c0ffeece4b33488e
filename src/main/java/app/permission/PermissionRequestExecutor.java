package app.permission;

import android.content.Context;

import java.util.List;

final class PermissionRequestExecutor implements com.yanzhenjie.permission.d_2<List<String>> {
    /**
     * Calls execute immediately, with no step of its own in between.
     */
    @Override
    public void a(Context context, List<String> data, com.yanzhenjie.permission.e_2 executor) {
        //直接继续请求
        executor.execute();
    }
}
