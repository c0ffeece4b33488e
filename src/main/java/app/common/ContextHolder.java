/*
 * Base class that keeps an Android Context in a protected field for subclasses.
 */
package app.common;

import android.content.Context;

public class ContextHolder {
    protected Context context;
    public ContextHolder(Context context) {
        this.context = context;
    }
}
