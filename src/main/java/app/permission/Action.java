/*
 * Callback with no arguments or result, passed to permission requests as the denial action.
 */
package app.permission;

public interface Action {
    void run();
}
