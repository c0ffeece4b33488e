/*
 * Holds one notification's time, two URL strings and message text, with getters only and no
 * setters.
 */
package com.dortario.care.common.bean;

public class Notification {
    String createTime;
    String gourl;
    String imgUrl;
    String msg;

    public String getCreateTime() {
        return createTime;
    }

    public String getGourl() {
        return gourl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getMsg() {
        return msg;
    }
}
