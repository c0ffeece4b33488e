/*
 * Only code and data have getters. data is an untyped Object, so it must be cast or converted to
 * the shape the request expects before use.
 */
package com.dortario.pc_common.activitys.net;

import java.util.List;

/**
 * Server envelope. A list envelope carries list with page, limit and total, under the same names
 * as the list responses, so forwarding the whole envelope keeps the paging.
 */
public class BaseResult {
    int code;
    String msg;
    Object data;
    List<Object> list;
    int page;
    int limit;
    int total;

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
