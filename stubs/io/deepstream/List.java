// Stand-in for the deepstream Java client's List: a plain local replacement so the app runs here.
package io.deepstream;

import java.util.ArrayList;

/** An ordered list of entry names; entries may repeat, and removing drops every copy. */
public class List {
    private final ArrayList<String> entries = new ArrayList<>();

    List() {
    }

    public synchronized String[] getEntries() {
        return entries.toArray(new String[0]);
    }

    public synchronized void addEntry(String entry) {
        entries.add(entry);
    }

    public synchronized void removeEntry(String entry) {
        while (entries.remove(entry)) {
        }
    }
}
