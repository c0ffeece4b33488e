/*
 * Timer task scheduled by startPolling. On each tick, if the manager still holds a context, it
 * casts it to Activity and posts an UpdateCountTask to its UI thread to report the size of the
 * list named key.
 */
package app.synetra;

import android.app.Activity;
import android.content.Context;

import java.util.TimerTask;

class PollTask extends TimerTask {

    final SyneTraManager manager;
    final String key;
    final SyneTraManager.ProgressListener listener;

    PollTask(SyneTraManager manager,String key,SyneTraManager.ProgressListener listener) {
        this.manager = manager;
        this.key = key;
        this.listener = listener;
    }

    @Override
    public void run() {
        Context context = manager.context;
        if (context != null) {
            ((Activity) context).runOnUiThread(new UpdateCountTask(this));
        }
    }
}
