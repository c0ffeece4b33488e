// Stand-in for the deepstream Java client's LoginResult: a plain local replacement so the app runs here.
package io.deepstream;

public class LoginResult {
    private final boolean loggedIn;

    LoginResult(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public boolean loggedIn() {
        return loggedIn;
    }
}
