/*
 * Base for OkHttp interceptors that gives subclasses the current request's method name and body.
 * The body is null for bodiless requests such as GET.
 */
package net.jalvovia.interceptor;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class BaseInterceptor implements Interceptor {


    protected String getMethod(Interceptor.Chain chain) {
        Request request = chain.request();
        return request.method();
    }


    protected RequestBody getRequestBody(Interceptor.Chain chain) {
        return chain.request().body();
    }
}
