/*
 * Runtime error handler that ConnectTask installs on the deepstream client; it logs each reported
 * error as topic:severity:message at warning level under tag "dsh".
 */
package app.synetra;

import android.util.Log;

import io.deepstream.DeepstreamRuntimeErrorHandler;
import io.deepstream.Event;
import io.deepstream.Topic;

class ErrorLogger implements DeepstreamRuntimeErrorHandler {

    final SyneTraManager.ConnectTask task;

    ErrorLogger(SyneTraManager.ConnectTask task) {
        this.task = task;
    }

    @Override
    public void onException(Topic topic, Event severity, String message) {
        Log.w("dsh", topic + ":" + severity + ":" + message);
    }
}
