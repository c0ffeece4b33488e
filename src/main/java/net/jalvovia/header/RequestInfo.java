/*
 * Mutable holder for a request's parsed method and body. HeaderInterceptor fills it and passes it
 * to a HeaderProvider, which chooses headers from it.
 */
package net.jalvovia.header;

import okhttp3.RequestBody;

import app.http.HttpMethod;

public class RequestInfo {

    HttpMethod method;//方法

    RequestBody body;//请求体

    public HttpMethod getMethod() {
        return method;
    }

    public void setMethod(HttpMethod method) {
        this.method = method;
    }


    public void setBody(RequestBody body) {
        this.body = body;
    }


    public RequestBody getBody() {
        return body;
    }

}
