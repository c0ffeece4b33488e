// Stand-in for the deepstream Java client's DeepstreamClient: a plain local replacement so the app runs here.
package io.deepstream;

/** A client on an in-memory store shared by all clients of its URL; it never reports errors. */
public class DeepstreamClient {
    public final RecordHandler record;
    public final EventHandler event;

    DeepstreamClient(DeepstreamFactory.Store store) {
        this.record = new RecordHandler(store);
        this.event = new EventHandler(store);
    }

    /** Nothing here fails at run time, so the handler is never called. */
    public void setRuntimeErrorHandler(DeepstreamRuntimeErrorHandler handler) {
    }

    /** There is no server to refuse: login always succeeds. */
    public LoginResult login() {
        return new LoginResult(true);
    }

    /** The store outlives its clients, so there is nothing to release. */
    public void close() {
    }
}
