/*
 * Holds one call entry as five strings with plain getters and setters. callAt, callType and
 * talkTime are kept as text, so the caller must parse them before any ordering or arithmetic.
 */
package com.dortario.care.common.bean;

public class CallRecord {

    /**
     * These fields are package-private, so classes in this package can read or assign them without
     * the setters.
     */
    String callAt;
    String callType;
    String name;
    String oppositeMobile;
    String talkTime;

    public String getCallAt() {
        return callAt;
    }

    public String getCallType() {
        return callType;
    }

    public String getName() {
        return name;
    }

    public String getOppositeMobile() {
        return oppositeMobile;
    }

    public String getTalkTime() {
        return talkTime;
    }

    public void setCallAt(String callAt) {
        this.callAt = callAt;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOppositeMobile(String oppositeMobile) {
        this.oppositeMobile = oppositeMobile;
    }

    public void setTalkTime(String talkTime) {
        this.talkTime = talkTime;
    }
}
