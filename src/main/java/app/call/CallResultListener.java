/*
 * Receives the outcome of accepting an incoming call, sent by AcceptCallback through
 * CallManager.notifyCallResult.
 */
package app.call;

public interface CallResultListener {

    void onSuccess();

    void onFailure();
}
