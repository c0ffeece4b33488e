/*
 * Adapts the library's granted callback to SuccessListener, ignores the granted data, and skips
 * the call when the listener is null.
 */
package app.permission;

final class PermissionSuccessAdapter implements com.yanzhenjie.permission.Action {

    final SuccessListener listener;

    PermissionSuccessAdapter(SuccessListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAction(Object data) {
        if (listener != null) {
            listener.onSuccess();
        }
    }
}
