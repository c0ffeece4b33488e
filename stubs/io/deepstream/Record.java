// Stand-in for the deepstream Java client's Record: a plain local replacement so the app runs here.
package io.deepstream;

/** A record by name; nothing here reads its values, so the stand-in keeps none. */
public class Record {
    Record() {
    }

    public void set(String path, Object value) {
    }

    /** Releases this client's use of the record. */
    public void discard() {
    }
}
