/*
 * Only list is public; accid and token are read through getters, and nothing here assigns them.
 */
package com.dortario.care.common.bean;

/**
 * Video (NIM) account: accid and token sign in to the video service, and list is the queue key
 * passed on as "listkey".
 */
public class RemoteVideoAccount {
    String accid;
    String token;
    public String list;

    public String getAccid() {
        return accid;
    }

    public String getToken() {
        return token;
    }
}
