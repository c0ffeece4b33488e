/*
 * Holds one page of Interview results. limit and total are stored, but only list and page have
 * getters.
 */
package com.dortario.care.common.bean;

import java.util.ArrayList;

public class InterviewsResponse {
    int limit;
    ArrayList<Interview> list;
    int page;
    int total;

    public ArrayList<Interview> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

}
