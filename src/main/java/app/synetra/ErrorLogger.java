package app.synetra;

import android.util.Log;

import c.a.ca;
import c.a.t;
import c.a.w;

/**
 * Logs each callback as topic:severity:message at warn level under the tag "dsh".
 */
class ErrorLogger implements t {

    final SyneTraManager.ConnectTask task;

    ErrorLogger(SyneTraManager.ConnectTask task) {
        this.task = task;
    }

    @Override
    public void a(ca topic, w severity, String message) {
        Log.w("dsh", topic + ":" + severity + ":" + message);
    }
}
