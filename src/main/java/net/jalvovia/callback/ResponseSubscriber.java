/*
 * Consumes response strings. Each item first stops the loader, then passes through the global
 * pre-handler if one is set, and is finally parsed into responseType and sent to the success
 * callback and the DataBus. Stream, pre-handler and parsing failures become ApiException and go
 * through dispatchError to the global ErrorListener, the per-request ResponseHandler and an
 * optional toast. HttpConfig must already be marked ready, because getConfig throws otherwise.
 */
package net.jalvovia.callback;

import app.AppContext;
import app.http.callback.ResponseHandler;
import app.http.callback.SuccessCallback;
import app.util.JsonUtils;
import app.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import net.jalvovia.config.ConfigKey;
import net.jalvovia.config.HttpConfig;
import net.jalvovia.error.ApiException;
import net.jalvovia.error.ErrorListener;

/**
 * 网络请求结果的订阅者，负责预处理、解析数据以及错误分发
 */
public class ResponseSubscriber implements Observer<String> {


    //标记是否显示Toast
    private boolean showToast;

    //请求结果处理的Callback
    private SuccessCallback callback;

    //错误码的Callback
    private ResponseHandler errorCallback;

    //进度条
    private com.kevin.core.ui.LoaderStyle loadingDialog;

    //Json 的String转换为JavaBean
    private Class responseType;


    /**
     * 基本的构造函数
     */
    public ResponseSubscriber(SuccessCallback callback,
                              ResponseHandler errorCallback,
                              Class responseType,
                              com.kevin.core.ui.LoaderStyle loadingDialog,
                              boolean showToast
    ) {

        this.callback = callback;

        this.errorCallback = errorCallback;

        this.loadingDialog = loadingDialog;

        this.responseType = responseType;

        this.showToast = showToast;


    }


    /**
     * 数据问题的回调
     */
    final void onDataError() {

        // With no per-request error callback, data errors are dropped: the global listener is not
        // called and no toast is shown. A non-null error from PreHandleCallbackImpl bypasses this
        // check.
        if (errorCallback != null) {
            //数据错误
            ApiException error = new ApiException(new Throwable(), 1, "数据错误");

            dispatchError(error);
        }
    }

    //错误处理流程，数据拿去外观上的处理
    final void dispatchError(ApiException error) {


        //获取全局错误码处理
        ErrorListener errorListener = HttpConfig.getInstance().getConfig(ConfigKey.ERRORCODE_HANDLE);

        //错误码处理
        if (errorListener != null) {
            // The global listener sees only the numeric code, for example 1 for data errors or 0
            // for connection failures.
            errorListener.onError(error.getCode());
        }

        //错误处理,回调
        if (errorCallback != null) {
            errorCallback.handle(error);
        }

        //显示错误Toast
        if (showToast) {
            ToastUtils.showToast(AppContext.getContext(), error.getMessage());
        }
    }


    private void hideLoading() {

        if (loadingDialog != null) {
            // loadingDialog only decides whether this call happens; the loader is stopped through
            // the static Loader, not through the instance.
            com.kevin.core.ui.Loader.stopLoading();
        }

    }

    final void parseAndDeliver(String data) {


        // A null responseType delivers the raw string unchanged; otherwise the JSON is converted
        // to an instance of that class.
        if (responseType != null) {
            try {


                Object resultBean = JsonUtils.fromJson(data, responseType);
                callback.onSuccess(resultBean);
                com.kevin.core.databus.DataBus.getInstance().post(resultBean);

            } catch (Exception e) {

                e.printStackTrace();
                // Catches failures from the conversion, from the callback itself or from the bus
                // post, and reports all of them as data error code 1.
                onDataError();
            }

        } else {

            callback.onSuccess(data);
        }
    }

    //返回 被发射的数据（流）的基类的实例
    @Override
    public void onNext(String data) {
        hideLoading();
        // With no success callback the item is ignored, after the loader has already been stopped.
        if (callback != null) {
            //如果有预处理数据的方法，那就需要在处理完毕之后在处理数据
            ResponsePreHandler preHandler = HttpConfig.getInstance().getConfig(ConfigKey.RESPONSE_PRE_HANDLE);
            if (preHandler != null) {
                preHandler.onPreHandle(data, new PreHandleCallbackImpl(this));
            } else {
                parseAndDeliver(data);
            }
        }
    }

    //表明 流结束事件
    @Override
    public void onComplete() {
        hideLoading();
    }

    @Override
    public void onError(Throwable t) {
        t.printStackTrace();
        hideLoading();
        // As with data errors, stream errors reach the global listener and the toast only when
        // errorCallback is set.
        if (errorCallback != null) {
            ApiException error = new ApiException(t);
            dispatchError(error);
        }
    }

    //订阅的时候
    @Override
    public void onSubscribe(Disposable d) {
    }

}
