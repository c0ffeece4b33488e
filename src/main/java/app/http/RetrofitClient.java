/*
 * Builds one shared ApiService lazily through nested holder classes. The first getService() call
 * initializes ServiceHolder, which pulls in RetrofitHolder, which in turn pulls in ClientHolder.
 * Java class initialization runs each holder once, on first use, so the OkHttpClient, the Retrofit
 * instance and the service are each created only once. The base host, timeout, extra interceptors,
 * logging and disk cache all come from HttpConfig.
 */
package app.http;

import android.content.Context;
import android.text.TextUtils;

import app.AppContext;
import app.AppKey;
import net.jalvovia.config.ConfigKey;
import net.jalvovia.config.HttpConfig;
import net.jalvovia.interceptor.CacheInterceptor;
import net.jalvovia.interceptor.HeaderInterceptor;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitClient {

    public static ApiService getService(){
        return ServiceHolder.service;
    }

    private static final class ServiceHolder {
        private static final ApiService service =
                RetrofitHolder.retrofit.create(ApiService.class);
    }

    private static final class RetrofitHolder {
        private static final String apiHost = (String)HttpConfig.getInstance().getConfig(ConfigKey.API_HOST);
        /**
         * The scalars converter lets endpoints return String, and the RxJava2 adapter lets them
         * return Observable.
         */
        private static final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(apiHost)
                .client(ClientHolder.client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private static final class ClientHolder {

        /**
         * Connect timeout in seconds; a missing TIMEOUT config falls back to 60.
         */
        private static final int timeout = HttpConfig.getInstance().getConfig(ConfigKey.TIMEOUT) != null ?
                (Integer)(HttpConfig.getInstance().getConfig(ConfigKey.TIMEOUT)) : 60;

        /**
         * A single builder shared and mutated by createBuilder and initCache before the client is
         * built from it.
         */
        private static final OkHttpClient.Builder builder  = new OkHttpClient.Builder();

        private static final ArrayList<Interceptor> interceptors =
                (ArrayList<Interceptor>) HttpConfig.getInstance().getConfig(ConfigKey.INTERCEPTOR);


        /**
         * Adds interceptors in this order: configured ones first, then the default header
         * interceptor if needed, then a BODY-level logging interceptor when HTTP_LOG is true.
         */
        private static OkHttpClient.Builder createBuilder () {

            if(interceptors != null && !interceptors.isEmpty()){
                for (Interceptor interceptor : interceptors) {
                    builder.addInterceptor(interceptor);
                }
            }

            addDefaultInterceptor();

            Object httpLog = HttpConfig.getInstance().getConfig(ConfigKey.HTTP_LOG);

            if(httpLog != null
                    && (Boolean)httpLog){

                final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

                interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

                builder.addInterceptor(interceptor);
            }

            return builder ;
        }

        /**
         * Runs only when CACHE_ENABLE is true, and throws if AppContext holds no application
         * context. A missing or non-positive size becomes 10 * 1024 * 1024 = 10485760 bytes, and
         * an empty path becomes the http-cache folder under the app's cache directory.
         */
        private static void initCache(){

            Object cacheEnableValue = HttpConfig.getInstance().getConfig(ConfigKey.CACHE_ENABLE);

            boolean cacheEnable = cacheEnableValue != null ?
                             (Boolean)cacheEnableValue: false;

            if(cacheEnable){

                Object sizeValue = HttpConfig.getInstance().getConfig(ConfigKey.CACHE_SIZE);

                long size = sizeValue != null ?
                        (Long)sizeValue:0;

                String cachePath = (String)HttpConfig.getInstance().getConfig(ConfigKey.CACHE_PATH);

                Context context = (Context)AppContext.getMap().get(AppKey.APPLICATION_CONTEXT);

                if (context == null) {
                    throw new RuntimeException("no application context!!!");
                }

                File file = new File(context.getCacheDir(), "http-cache");

                if (size <= 0) {
                    size = 10 * 1024 * 1024;
                }

                if (TextUtils.isEmpty(cachePath)) {
                    cachePath = file.getAbsolutePath();
                }

                Cache cache = new Cache(new File(cachePath), size);

                builder.cache( cache );

                // The same interceptor type is registered both as an application interceptor and
                // as a network interceptor.
                builder.addInterceptor(new CacheInterceptor(context));

                builder.addNetworkInterceptor(new CacheInterceptor(context));

            }

         }

        private static OkHttpClient.Builder configure(){

            createBuilder();

            initCache();

            return builder;
        }

        /**
         * Declared after timeout, builder and interceptors because static fields initialize in
         * textual order; placed earlier, configure() would see null or zero values.
         */
        private static final OkHttpClient client = configure()
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .build();

        // adds the header interceptor unless one is already configured
        private static void addDefaultInterceptor (){
            boolean hasHeaderInterceptor = false ;
            // The check uses instanceof, so a subclass of HeaderInterceptor in the configured list
            // also suppresses the default.
            if(interceptors != null &&  !interceptors.isEmpty()){
                for (final Interceptor interceptor : interceptors) {
                    if(interceptor instanceof HeaderInterceptor){
                        hasHeaderInterceptor = true;
                    }
                }
            }
            if(!hasHeaderInterceptor){
                builder.addInterceptor(new HeaderInterceptor());
            }
        }

    }

}
