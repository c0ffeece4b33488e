package net.jalvovia.interceptor;

import e.D;
import e.E;
import e.M;

/**
 * These helpers read from the chain's current request for subclasses.
 */
public class BaseInterceptor implements E {


    protected String getUrl(E.a_2 chain) {
        M request = chain.request();
        return request.e();
    }


    protected D getRequestBody(E.a_2 chain) {
        return chain.request().g();
    }
}
