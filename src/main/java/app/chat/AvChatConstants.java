/*
 * Groups six public int constants; the values are consecutive, each one greater than the one
 * before.
 */
package app.chat;

public final class AvChatConstants {
    public static final int avchat_connecting = 2131623936;
    public static final int avchat_no_response = 2131623937;
    public static final int avchat_peer_busy = 2131623938;
    public static final int avchat_peer_reject = 2131623939;
    public static final int avchat_ring = 2131623940;
    public static final int test = 2131623941;
}
