// Stand-in for the deepstream Java client's DeepstreamFactory: a plain local replacement so the app runs here.
package io.deepstream;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

/**
 * There is no deepstream server: every client of one URL shares an in-memory store in this
 * process, so a second client made with getClient(sameUrl) sees the same lists, records and
 * event subscriptions (the stand-in's hook for runs and tests).
 */
public class DeepstreamFactory {
    private static final DeepstreamFactory INSTANCE = new DeepstreamFactory();
    private final Map<String, Store> stores = new HashMap<>();

    public static DeepstreamFactory getInstance() {
        return INSTANCE;
    }

    /** A new client on the store of this URL; the URL must parse as a URI. */
    public synchronized DeepstreamClient getClient(String url) throws URISyntaxException {
        new URI(url);
        Store store = stores.get(url);
        if (store == null) {
            store = new Store();
            stores.put(url, store);
        }
        return new DeepstreamClient(store);
    }

    /** The records, lists and event subscriptions of one URL. */
    static class Store {
        final Map<String, Record> records = new HashMap<>();
        final Map<String, List> lists = new HashMap<>();
        final Map<String, java.util.List<EventListener>> subscribers = new HashMap<>();
    }
}
