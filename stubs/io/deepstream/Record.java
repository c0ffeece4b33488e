// Stand-in for the deepstream Java client's Record: a plain local replacement so the app runs here.
package io.deepstream;

import java.util.HashMap;
import java.util.Map;

/** A record's values by path, kept in the store after discard. */
public class Record {
    private final Map<String, Object> values = new HashMap<>();

    Record() {
    }

    public synchronized void set(String path, Object value) {
        values.put(path, value);
    }

    /** Releases this client's use of the record; the data stays for other clients. */
    public void discard() {
    }
}
