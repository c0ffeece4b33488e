/*
 * Passes SyneTraManager's connect result on to the held DeepStreamManager: success starts its
 * request, and after a failure no request starts and nothing here retries.
 */
package lib.service.data.cache.session;

import app.synetra.SyneTraManager;
import app.util.Logger;

/**
 * Runs on SyneTraManager's connect thread. A failed connection is only logged.
 */
class StreamConnectListener implements SyneTraManager.ConnectListener {
    final DeepStreamManager manager;

    StreamConnectListener(DeepStreamManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess() {
        manager.startRequest();
    }

    @Override
    public void onFailure() {
        Logger.logObject("deepstream connect failed");
    }
}
