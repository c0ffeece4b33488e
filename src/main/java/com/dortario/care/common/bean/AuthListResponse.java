/*
 * Wraps a list of AuthBean entries. getAuthBeans returns the stored list itself, not a copy.
 */
package com.dortario.care.common.bean;

import java.util.ArrayList;

public class AuthListResponse {
    ArrayList<AuthBean> list;

    public ArrayList<AuthBean> getAuthBeans() {
        return list;
    }

    public void setAuthBeans(ArrayList<AuthBean> list) {
        this.list = list;
    }
}
