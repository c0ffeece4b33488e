package net.jalvovia.header;

import e.D;

import app.http.HttpMethod;

/**
 * HeaderInterceptor fills this with the request body and a method parsed by name.
 */
public class RequestInfo {

    HttpMethod method;//方法

    D body;//请求体

    public HttpMethod getMethod() {
        return method;
    }

    public void setMethod(HttpMethod method) {
        this.method = method;
    }


    public void setBody(D body) {
        this.body = body;
    }


    public D getBody() {
        return body;
    }

}
