package net.jalvovia.interceptor;

import android.content.Context;

import app.util.NetworkUtils;

import e.E;
import e.M;
import e.S;
import e.h_2;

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
    public S intercept(E.a_2 chain) throws IOException {
        M request = chain.request();
        S.a_2 response;

        String cacheControl;
        //有网的情况之下
        if (NetworkUtils.isNetworkAvailable(context)) {
            //获取原始接口数据
            response = chain.a(request).u();
            //移除Pragma
            response.b("Pragma");
            //移除原始时效
            response.b("Cache-Control");
            // When online, the server's caching headers are dropped so the response counts as
            // fresh for 5 seconds.
            int maxAgeSeconds = 5;
            //设置maxAge时长
            cacheControl = "public, max-age=" + maxAgeSeconds;

        } else {

            M.a_2 requestBuilder = request.f();
            requestBuilder.a(h_2.b);

            //强制使用缓存
            response = chain.a(requestBuilder.a()).u();

            response.b("Pragma");

            response.b("Cache-Control");

            // 60 * 60 = 3600 seconds, so offline reads accept cached data up to one hour stale.
            int maxStale = 60 * 60;

            cacheControl = "public, only-if-cached, max-stale=" + maxStale;

        }
        response.a("Cache-Control", cacheControl);

        return response.a();

    }
}
