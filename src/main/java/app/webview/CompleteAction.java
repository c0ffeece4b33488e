/*
 * Single-method callback interface whose onComplete takes no arguments.
 */
package app.webview;

public interface CompleteAction {
    public void onComplete();
}
