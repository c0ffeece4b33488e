/*
 * Wraps a failure as a RuntimeException that carries an integer code and a display message. The
 * one-argument constructor classifies the cause: JSON parse failures become code 1, and connection
 * or host failures become code 0. Retrofit HTTP errors keep their status code, and anything else
 * becomes code 2. The three-argument constructor takes the code and message as given.
 */
package net.jalvovia.error;

import android.net.ParseException;
import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 根据异常类型解析出错误码和错误信息的异常封装
 */
public class ApiException extends RuntimeException {


    /**
     * 错误码
     */
    int code;
    /**
     * 错误信息
     */
    String message;

    /**
     * 自定义异常
     *
     * @param throwable 原始异常
     */
    public ApiException(Throwable throwable) {
        super(throwable);
        parseError(throwable);
    }

    public ApiException(Throwable throwable, int code, String message) {
        super(throwable);
        this.code = code;
        this.message = message;
    }


    /**
     * 根据错误类型进行解析错误
     */
    private void parseError(Throwable throwable) {
        String error;
        throwable.printStackTrace();
        // Gson's JsonSyntaxException already extends JsonParseException. Both, along with org.json
        // and Android parse errors, map to code 1.
        if (throwable instanceof JsonParseException
                || throwable instanceof JSONException
                || throwable instanceof ParseException
                || throwable instanceof JsonSyntaxException
        ) {
            error = "数据错误";
            code = 1;
        } else if (throwable instanceof UnknownHostException
                || throwable instanceof UnknownServiceException
                || throwable instanceof SocketTimeoutException
                || throwable instanceof ConnectException
        ) {
            error = "网络连接错误";
            code = 0;
        } else if (throwable instanceof HttpException) {
            HttpException exception = (HttpException) throwable;
            code = exception.code();
            // Falls back to the status code when the reason phrase is missing. For example, a 404
            // with an empty message yields code 404 and the text 错误（404）.
            if (exception.response() == null || TextUtils.isEmpty(exception.response().message())) {
                error = "错误（" + exception.code() + "）";
            } else {
                error = exception.response().message();
            }
        } else {
            error = "服务器错误";
            code = 2;
        }

        message = error;
    }

    /**
     * 获取错误编号码
     * @return 错误编号码
     * **/
    public int getCode() {
        return code;
    }

    /**
     * 获取错误描述
     * @return 错误描述
     * **/
    @Override
    public String getMessage() {
        // Overrides Throwable's message, so toasts show the text set here rather than the cause's
        // text.
        return message;
    }


}
