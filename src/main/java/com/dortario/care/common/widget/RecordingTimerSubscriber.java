/*
 * Updates RecordingTimerView on each emission: the emitted value is ignored, elapsedSeconds goes
 * up by one, and the label is rewritten from formatDuration. Completion and errors are ignored, so
 * the label simply stops changing.
 */
package com.dortario.care.common.widget;

import rx.Subscriber;

class RecordingTimerSubscriber extends Subscriber<Long> {

    final RecordingTimerView timerView;

    RecordingTimerSubscriber(RecordingTimerView timerView) {
        this.timerView = timerView;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(Long aLong) {
        timerView.elapsedSeconds++;
        timerView.elapsedText.setText(RecordingTimerView.formatDuration(timerView.elapsedSeconds));
    }
}
