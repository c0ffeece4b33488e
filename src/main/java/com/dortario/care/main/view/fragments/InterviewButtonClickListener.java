/*
 * One instance exists per bound interview. The adapter's listener is read at click time, so a
 * listener installed after binding still receives the click.
 */
package com.dortario.care.main.view.fragments;

import android.view.View;

import com.dortario.care.common.bean.Interview;

/**
 * Keeps the interview captured at bind time; a click does nothing while the adapter's
 * interviewClickListener is null.
 */
class InterviewButtonClickListener implements View.OnClickListener {
  final InterviewAdapter adapter;

  final Interview interview;

  InterviewButtonClickListener(InterviewAdapter adapter, Interview interview) {
    this.adapter = adapter;
    this.interview = interview;
  }

  @Override
  public void onClick(View view) {
    if(adapter.interviewClickListener!=null){
      // Hands over the interview object held since binding, not a fresh lookup from the adapter.
      adapter.interviewClickListener.onInterviewClick(interview);
    }
  }
}
