/*
 * Runs on the UI thread for PollTask: it reads the list named by the task's key from the manager's
 * session and reports its entry count through onProgress.
 */
package app.synetra;

import io.deepstream.List;

class UpdateCountTask implements Runnable {

    final PollTask task;

    UpdateCountTask(PollTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        List list = task.manager.session.record.getList(task.key);
        if (list != null) {
            String[] items = list.getEntries();
            if (items != null) {
                task.listener.onProgress(items.length);
            }
        }
    }
}
