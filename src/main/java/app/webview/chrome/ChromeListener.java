/*
 * Receives page load progress and title updates passed on by ChromeClient.
 */
package app.webview.chrome;

public interface ChromeListener {
    void onProgress(int progress);

    void onTitle(String title);
}
