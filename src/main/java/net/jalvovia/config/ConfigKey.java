package net.jalvovia.config;

/**
 * Keys into the shared config map. getConfig refuses every key until CONFIG_READY is true.
 */
public enum ConfigKey {
    API_HOST,//App Host
    INTERCEPTOR,//拦截器
    HTTP_HEADER_IMPL,//Header注入实现类
    HTTP_LOG,//是否开启HTTP_LOG
    CONFIG_READY,//是否配置好网络请求
    TIMEOUT,//超时时间
    ERRORCODE_HANDLE,//错误码处理
    RESPONSE_PRE_HANDLE,//请求拿到数据之前，预处理数据流
    CACHE_ENABLE, //是否开启缓存
    CACHE_SIZE, //缓存大小
    CACHE_PATH //缓存地址
}
