package app.webview;

/**
 * Single query reporting whether the implementer is ready.
 */
public interface ReadyCheck {
    public boolean isReady();
}
