/*
 * Carries one url string, which has a getter and is never assigned in this class.
 */
package com.dortario.care.common.bean;

public class AuthUrlBean {

    String url;

    public String getUrl() {
        return url;
    }
}
