/*
 * Holds one video interview's state in a process-wide singleton; the setters fill it, and relogin
 * and joinRoom read what they stored.
 */
package app.cache.session;

import app.chat.ChatManager;
import app.util.JsonUtils;

import com.dortario.care.common.bean.Interview;
import com.dortario.care.common.bean.RemoteVideoAccount;

/**
 * Singleton holding the video account, the current interview and the seat account for one video
 * interview.
 */
public class InterviewSession {
    RemoteVideoAccount videoAccount;
    Interview interview;
    String seatAccId;

    /**
     * The holder class loads on the first getInstance, so creation is lazy and class
     * initialisation makes it thread-safe.
     */
    private static class SingletonHolder {
        private static final InterviewSession INSTANCE = new InterviewSession();
    }

    public static InterviewSession getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Signs in to the video service with the account's accid and token. ChatManager reports the
     * result to SessionListeners. Does nothing without an account.
     */
    public void relogin() {
        if (videoAccount != null) {
            ChatManager.getInstance().login(videoAccount.getAccid(), videoAccount.getToken());
        }
    }

    /**
     * Lets callers check first, since relogin skips a missing account without any signal.
     */
    public boolean hasVideoAccount() {
        return videoAccount != null;
    }

    /**
     * Calls the seat account, with the interview as JSON as the call's record.
     */
    public void joinRoom(String account) {
        // The interview is read as it is at call time, so setInterview must come first for the
        // right record to be sent.
        ChatManager.getInstance().updateAccount(account, JsonUtils.toJson(interview));
    }

    public void setInterview(Interview interview) {
        this.interview = interview;
    }

    public Interview getInterview() {
        return interview;
    }

    public void setSeatAccId(String seatAccId) {
        this.seatAccId = seatAccId;
    }

    public void setVideoAccount(RemoteVideoAccount videoAccount) {
        this.videoAccount = videoAccount;
    }

    public RemoteVideoAccount getVideoAccount() {
        return videoAccount;
    }
}
