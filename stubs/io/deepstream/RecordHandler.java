// Stand-in for the deepstream Java client's RecordHandler: a plain local replacement so the app runs here.
package io.deepstream;

/** Hands out the store's list or record of a name, made on first use and shared by all clients. */
public class RecordHandler {
    private final DeepstreamFactory.Store store;

    RecordHandler(DeepstreamFactory.Store store) {
        this.store = store;
    }

    public List getList(String name) {
        synchronized (store) {
            List list = store.lists.get(name);
            if (list == null) {
                list = new List();
                store.lists.put(name, list);
            }
            return list;
        }
    }

    public Record getRecord(String name) {
        synchronized (store) {
            Record record = store.records.get(name);
            if (record == null) {
                record = new Record();
                store.records.put(name, record);
            }
            return record;
        }
    }
}
