/*
 * After camera and microphone access is granted, records the tapped interview in the session and
 * asks the presenter for a video account, passing the interview id as text.
 */
package com.dortario.care.main.view.fragments;

import com.dortario.care.common.bean.Interview;

import app.cache.session.InterviewSession;
import app.permission.SuccessListener;

class VideoPermissionCallback implements SuccessListener {
  final InterviewListFragment fragment;

  final Interview interview;

  VideoPermissionCallback(InterviewListFragment fragment, Interview interview) {
    this.fragment = fragment;
    this.interview = interview;
  }

  @Override
  public void onSuccess() {
    InterviewSession.getInstance().setInterview(interview);
    fragment.presenter
      .loadVideoAccount(fragment.getActivity(), String.valueOf(interview.getId()));
  }
}
