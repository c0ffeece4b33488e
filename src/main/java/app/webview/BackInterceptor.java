/*
 * A single-method hook, so a lambda or small class can answer the back press.
 */
package app.webview;

/**
 * Asked by the web screen when the user goes back; true means it handled the back press itself.
 */
public interface BackInterceptor {
    public boolean intercept();
}
