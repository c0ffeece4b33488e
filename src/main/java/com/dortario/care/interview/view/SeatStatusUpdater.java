/*
 * Writes the queue status into the waiting screen's text; onProgress posts it with runOnUiThread.
 */
package com.dortario.care.interview.view;

import com.dortario.care.R;

class SeatStatusUpdater implements Runnable {

    final VideoWaitingActivity activity;
    final int count;

    SeatStatusUpdater(VideoWaitingActivity activity, int count) {
        this.activity = activity;
        this.count = count;
    }

    @Override
    public void run() {
        // More than one shows how many are ahead, so count 3 gives the front text, then 2, then
        // the after text. Exactly one gets its own message; zero or a negative count shows the
        // busy text.
        if (count > 1) {
            activity.waitContent.setText(activity.getResources().getString(R.string.seat_wait_front)
                    + String.valueOf(count - 1) + activity.getResources().getString(R.string.seat_wait_after));
        } else if (count == 1) {
            activity.waitContent.setText(activity.getResources().getString(R.string.seat_connection_one));
        } else {
            activity.waitContent.setText(activity.getResources().getString(R.string.seat_busy));
        }
    }
}
