package app.auth;

/**
 * Callbacks for a session connecting and for it disconnecting.
 */
public interface SessionListener {
    void onConnect();

    void onDisconnect();
}
