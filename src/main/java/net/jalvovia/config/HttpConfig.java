/*
 * Process-wide settings store. Setters put values into a static map keyed by ConfigKey and return
 * the singleton for chaining, and getConfig reads the values back. Reads are refused until
 * markConfigReady has run. Setup must therefore finish, for example
 * getInstance().setApiHost(host).setHttpLogEnabled(true).markConfigReady(), before any request
 * code calls getConfig.
 */
package net.jalvovia.config;

import okhttp3.Interceptor;

import net.jalvovia.callback.ResponsePreHandler;
import net.jalvovia.error.ErrorListener;
import net.jalvovia.header.HeaderProvider;

import java.util.ArrayList;
import java.util.HashMap;

public class HttpConfig {


    private static final HashMap<Object, Object> configMap = new HashMap<>();

    private static final ArrayList<Interceptor> interceptors = new ArrayList<>();

    /**
     * 是否配置好，发起网络请求之前必须已经配置好
     * 否则抛出异常
     */
    private void checkConfigured() {
        // The constructor stores false first, so this cast never unboxes null. Until
        // markConfigReady stores true, every read throws.
        if (!(boolean) configMap.get(ConfigKey.CONFIG_READY)) {
            throw new RuntimeException("Configuration is not read,call configure");
        }
    }


    //静态内部类懒加载的单例模式实现
    private static final class ConfigHolder {
        /**
         * Created on the first getInstance call, when the JVM initializes the holder class.
         */
        public static final HttpConfig INSTANCE = new HttpConfig();
    }

    //静态方法返回对象
    public static HttpConfig getInstance() {
        return ConfigHolder.INSTANCE;
    }

    private HttpConfig() {
        configMap.put(ConfigKey.CONFIG_READY, false);
    }

    /**
     * 错误码回调,可以弹吐司
     */
    public final HttpConfig setErrorListener(ErrorListener errorListener) {
        configMap.put(ConfigKey.ERRORCODE_HANDLE, errorListener);
        return this;
    }

    /**
     * Header 信息
     */
    public final HttpConfig setHeaderProvider(HeaderProvider headerProvider) {
        configMap.put(ConfigKey.HTTP_HEADER_IMPL, headerProvider);
        return this;
    }


    /**
     * 返回数据预处理
     */
    public final HttpConfig setResponsePreHandler(ResponsePreHandler handler) {
        configMap.put(ConfigKey.RESPONSE_PRE_HANDLE, handler);
        return this;
    }


    /**
     * 设置HOST
     */
    public final HttpConfig setApiHost(String apiHost) {
        configMap.put(ConfigKey.API_HOST, apiHost);
        return this;
    }


    /**
     * 是否开启HTTP_LOG
     */
    public final HttpConfig setHttpLogEnabled(boolean log) {
        configMap.put(ConfigKey.HTTP_LOG, log);
        return this;
    }


    @SuppressWarnings("unchecked")
    public final <T> T getConfig(Enum<ConfigKey> key) {
        checkConfigured();
        // T is inferred from the caller's assignment. A stored value of a different type surfaces
        // as a ClassCastException at the caller, and an unset key returns null.
        return (T) configMap.get(key);
    }

    /**
     * 初始化配置完成
     */
    public final void markConfigReady() {
        configMap.put(ConfigKey.CONFIG_READY, true);
    }

}
