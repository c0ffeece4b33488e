/*
 * Global listener that receives the numeric code of each dispatched request error.
 */
package net.jalvovia.error;

/**
 * 错误码回调接口
 */
public interface ErrorListener {
    void onError(int errorCode);
}
