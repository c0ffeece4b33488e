/*
 * Serializable carrier for a string-keyed map; the getter returns the stored map itself, null
 * until set.
 */
package app.util;

import java.io.Serializable;
import java.util.HashMap;

public class ParamsHolder implements Serializable {
    private HashMap<String, Object> values;

    public HashMap<String, Object> getValues() {
        return this.values;
    }

    public void setValues(HashMap<String, Object> values) {
        this.values = values;
    }
}
