/*
 * Callback run with no arguments once the requested permissions are granted.
 */
package app.permission;

public interface SuccessListener {
    void onSuccess();
}
