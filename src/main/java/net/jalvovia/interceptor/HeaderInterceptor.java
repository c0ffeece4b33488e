/*
 * OkHttp interceptor that adds headers from the globally configured HeaderProvider to each request
 * it intercepts. It packages the request's method and body into a RequestInfo, asks the provider
 * for a header map, and appends each entry before proceeding. With no provider, or with a null
 * map, the request proceeds unchanged. The HttpConfig lookup throws until configuration is marked
 * ready.
 */
package net.jalvovia.interceptor;

import app.http.HttpMethod;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import net.jalvovia.config.ConfigKey;
import net.jalvovia.config.HttpConfig;
import net.jalvovia.header.HeaderProvider;
import net.jalvovia.header.RequestInfo;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Header 拦截器
 */
public class HeaderInterceptor extends BaseInterceptor {


    /**
     * 分析请求信息方法
     */
    private HttpMethod parseMethod(String method) {
        // Matches the method name case-insensitively. Any other method, for example PATCH or HEAD,
        // is reported to the provider as GET.
        if (method.toUpperCase().equals(HttpMethod.POST.name())) {
            return HttpMethod.POST;
        } else if (method.toUpperCase().equals(HttpMethod.GET.name())) {
            return HttpMethod.GET;
        } else if (method.toUpperCase().equals(HttpMethod.PUT.name())) {
            return HttpMethod.PUT;
        } else if (method.toUpperCase().equals(HttpMethod.DELETE.name())) {
            return HttpMethod.DELETE;
        } else {
            return HttpMethod.GET;
        }
    }

    /**
     * 构建请求信息
     */
    RequestInfo buildRequestInfo(Interceptor.Chain chain) {
        RequestInfo requestInfo = new RequestInfo();
        requestInfo.setBody(getRequestBody(chain));
        requestInfo.setMethod(parseMethod(getMethod(chain)));
        return requestInfo;
    }


    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        Request original = chain.request();

        Request.Builder request = original.newBuilder();

        HeaderProvider headerProvider = HttpConfig.getInstance().getConfig(ConfigKey.HTTP_HEADER_IMPL);

        if (headerProvider != null) {

            //请求信息
            RequestInfo info = buildRequestInfo(chain);

            //传入请求信息分析不同的Header
            HashMap<String, String> headerMap = headerProvider.httpHeader(info);

            //如果有新的 Header 添加
            if (headerMap != null) {
                for (Map.Entry<String, String> header :
                        headerMap.entrySet()
                ) {
                    // addHeader appends, so a header already on the request keeps its value
                    // alongside the new one rather than being replaced.
                    request.addHeader(header.getKey(), header.getValue());
                }
            }

        }


        return chain.proceed(request.build());
    }
}
