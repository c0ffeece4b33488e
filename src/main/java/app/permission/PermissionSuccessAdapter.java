package app.permission;

final class PermissionSuccessAdapter implements com.yanzhenjie.permission.a_2 {

    final SuccessListener listener;

    PermissionSuccessAdapter(SuccessListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(Object data) {
        // The incoming data is ignored. A null listener makes success a no-op.
        if (listener != null) {
            listener.onSuccess();
        }
    }
}
