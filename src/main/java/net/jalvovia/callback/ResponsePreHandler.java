/*
 * Hook that receives the raw response text and reports success or failure through the callback.
 */
package net.jalvovia.callback;

/**
 * Api 请求返回的数据预处理接口
 */
public interface ResponsePreHandler {
    void onPreHandle(String data, PreHandleCallback callback);

}
