package app.synetra;

import c.a.B;

/**
 * PollTask posts this to the UI thread. It reports the array length and reports nothing when a
 * lookup returns null.
 */
class UpdateCountTask implements Runnable {

    final PollTask task;

    UpdateCountTask(PollTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        B list = task.manager.session.c.a(task.key);
        if (list != null) {
            String[] items = list.a();
            if (items != null) {
                task.listener.onProgress(items.length);
            }
        }
    }
}
