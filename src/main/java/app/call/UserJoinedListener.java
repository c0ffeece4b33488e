/*
 * Receives the account of each user that CallStateObserver reports joining the channel.
 */
package app.call;

public interface UserJoinedListener {

    void onUserJoined(String account);
}
