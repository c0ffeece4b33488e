/*
 * OkHttp interceptor that rewrites a response's caching headers depending on network availability.
 * When online, the request goes out unchanged and the response is marked cacheable for five
 * seconds. When offline, the request is forced to the cache and the response is stamped with a
 * one-hour staleness allowance.
 */
package net.jalvovia.interceptor;

import android.content.Context;

import app.util.NetworkUtils;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

/**
 * 缓存拦截器
 */
public class CacheInterceptor extends BaseInterceptor {


    Context context;

    public CacheInterceptor(Context context) {
        this.context = context;
    }

    /**
     * 有网络时缓存有效期为5秒
     * 无网络时强制读取缓存，缓存最长过期时间为1小时
     */

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response.Builder response;

        String cacheControl;
        //有网的情况之下
        if (NetworkUtils.isNetworkAvailable(context)) {
            //获取原始接口数据
            response = chain.proceed(request).newBuilder();
            //移除Pragma
            response.removeHeader("Pragma");
            //移除原始时效
            response.removeHeader("Cache-Control");
            int maxAgeSeconds = 5;
            //设置maxAge时长
            cacheControl = "public, max-age=" + maxAgeSeconds;

        } else {

            Request.Builder requestBuilder = request.newBuilder();
            // FORCE_CACHE makes OkHttp answer only from its cache. With nothing cached, it returns
            // a 504 response rather than using the network.
            requestBuilder.cacheControl(CacheControl.FORCE_CACHE);

            //强制使用缓存
            response = chain.proceed(requestBuilder.build()).newBuilder();

            response.removeHeader("Pragma");

            response.removeHeader("Cache-Control");

            // 60 * 60 = 3600 seconds, which is one hour.
            int maxStale = 60 * 60;

            cacheControl = "public, only-if-cached, max-stale=" + maxStale;

        }
        response.header("Cache-Control", cacheControl);

        return response.build();

    }
}
