package app.auth;

/**
 * Callbacks for a login to the video service failing and for it succeeding.
 */
public interface SessionListener {
    void onLoginFailed();

    void onLoginSuccess();
}
