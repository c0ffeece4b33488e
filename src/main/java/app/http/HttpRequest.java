/*
 * Holds the settings of one request taken from HttpRequestBuilder and sends it. send() wraps the
 * callback, error handler, response type, loader style and showError flag in a ResponseSubscriber,
 * then routes by method. For POST and PUT, whether a body exists decides between form and raw
 * encoding, and dispatch() turns the final method into an ApiService call. The resulting
 * Observable runs on the IO scheduler and delivers to the Android main thread.
 */
package app.http;

import android.content.Context;

import app.http.callback.ResponseHandler;
import app.http.callback.SuccessCallback;
import net.jalvovia.callback.ResponseSubscriber;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.Map;

public class HttpRequest {
    private final Context context;

    private final com.kevin.core.ui.LoaderStyle indicator;

    private final RequestBody body ;

    private final Map<String,Object> params ;

    private final String url;

    private final SuccessCallback  callback ;

    private final ResponseHandler handler ;

    private final HttpMethod method;

    private final File file;

    private final boolean showError ;

    private final Class responseType ;

    /**
     * Reads each builder value once here; the params map is the same instance the builder holds,
     * not a copy.
     */
    public HttpRequest( final HttpRequestBuilder builder){

        this.url = builder.getUrl() ;
        this.params = builder.getParams();
        this.method = builder.getMethod();
        this.callback = builder.getCallback();
        this.handler = builder.getHandler();
        this.body = builder.getBody();
        this.file = builder.getFile();
        this.context = builder.getContext();
        this.indicator = builder.getIndicator();
        this.responseType = builder.getResponseType();
        this.showError = builder.isShowError();

    }

    /**
     * Throws RuntimeException when no method was set. POST_RAW and PUT_RAW still go through post()
     * and put(), so the presence of a body, not the requested variant, decides the encoding.
     */
    public final void send () {

        if(method == null ){
            throw new RuntimeException("http method can not be null");
        }

        final ResponseSubscriber subscriber = new ResponseSubscriber(callback, handler,responseType, indicator , showError);

        switch (this.method){
            case GET:
            case DELETE:
            case UPLOAD:
                dispatch(this.method, subscriber);
                break;
            case POST:
            case POST_RAW:
                post(subscriber);
                break;
            case PUT:
            case PUT_RAW:
                put(subscriber);
                break;
            default:
                break;
        }

    }

    public static HttpRequestBuilder builder(){
        return new HttpRequestBuilder();
    }

    /**
     * The loader is shown only when an indicator is set, and the builder sets one only when given
     * a non-null context.
     */
    private void dispatch (final HttpMethod method, final ResponseSubscriber subscriber) {

        final ApiService service = RetrofitClient.getService();

        Observable<String> mObservable = null ;

        if (this.indicator != null ) {
            com.kevin.core.ui.Loader.showLoading(this.context  , indicator);
        }

        switch (method){
            case GET:
                mObservable = service.get(this.url, this.params);
                break;
            case POST:
                mObservable  = service.postForm(this.url, this.params);
                break;
            case POST_RAW:
                mObservable = service.postRaw(this.url,this.body);
                break;
            case PUT:
                mObservable = service.putForm(this.url, this.params);
                break;
            case PUT_RAW:
                mObservable = service.putRaw(this.url,this.body);
                break;
            case DELETE:
                mObservable = service.delete(this.url, this.params);
                break;
            case UPLOAD:
                // The whole file becomes the part body, sent as a form field named "file" under
                // the file's own name.
                final RequestBody requestBody =
                        RequestBody.create(MediaType.parse(MultipartBody.FORM.toString()),this.file);

                final MultipartBody.Part part = MultipartBody.Part.createFormData("file", this.file.getName(), requestBody);

                mObservable = service.uploadFile(this.url,part);
            default:
                break;
        }

        // Subscribing here starts the request: network work runs on the IO scheduler and the
        // subscriber is called back on the main thread.
        mObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }

    /**
     * Picks form encoding when no body is set and raw JSON when one is, and rejects a body
     * combined with params. For example, setBody plus addParam throws here, while setBody alone
     * passes because build() creates an empty map only when both body and params are null.
     */
    public final void post(final ResponseSubscriber subscriber ) {

        HttpMethod method = null;

        if(this.body == null ){
            method = HttpMethod.POST;
        }else{
            if(this.params != null ){
                throw new RuntimeException("params must be null!");
            }
            method = HttpMethod.POST_RAW;
        }

        dispatch(method ,subscriber);

    }

    /**
     * Makes the same choice as post(): no body gives PUT with form fields, a body gives PUT_RAW,
     * and a body plus params throws.
     */
    public final void put( final ResponseSubscriber subscriber ) {

        HttpMethod method = null;

        if(this.body == null ){
            method = HttpMethod.PUT;
        }else{
            if(this.params != null ){
                throw new RuntimeException("params must be null!");
            }
            method = HttpMethod.PUT_RAW;
        }

        dispatch(method,subscriber);
    }

}
