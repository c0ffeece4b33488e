/*
 * Collects request settings through chained setters, and build() produces an HttpRequest that
 * reads them back through the package-private getters. The only default build() fills in is an
 * empty params map, used when neither a body nor params were given, so a plain GET still passes a
 * non-null map as its query map.
 */
package app.http;

import android.content.Context;

import app.http.callback.ResponseHandler;
import app.http.callback.SuccessCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;
import java.util.Map;
import java.util.HashMap;

public class HttpRequestBuilder  {

    private SuccessCallback callback = null;

    private ResponseHandler handler = null;

    private String url ;

    private Map<String, Object> params ;

    private HttpMethod method ;

    private RequestBody body = null ;

    private Context context = null ;

    private com.kevin.core.ui.LoaderStyle indicator = null ;

    private File file = null ;

    private Class responseType = null ;

    /**
     * Starts true and is passed unchanged to ResponseSubscriber unless the caller turns it off.
     */
    private boolean showError = true ;

    public final HttpRequest build(){
        if(this.body == null  &&  this.params == null ){
            this.params = new HashMap<String,Object>();
        }
        return new HttpRequest(this);
    }

    public final HttpRequestBuilder setResponseType(Class cls ){
        this.responseType = cls ;
        return this ;
    }

    /**
     * A null context is ignored and leaves the indicator unset, so no loader appears; a non-null
     * context also selects a fixed loader style.
     */
    public final HttpRequestBuilder setContext(Context context){
        if(context != null ){
            this.context  = context ;
            //加载指示器
            this.indicator = com.kevin.core.ui.LoaderStyle.BallTrianglePathIndicator ;
        }
        return this ;
    }

    public final HttpRequestBuilder setHandler(ResponseHandler handler){
        this.handler = handler ;
        return this ;
    }

    public final HttpRequestBuilder setCallback(SuccessCallback callback){
        this.callback = callback ;
        return this ;
    }

    public final HttpRequestBuilder setMethod(HttpMethod method){
        this.method = method ;
        return this ;
    }

    /**
     * Wraps the string as a UTF-8 JSON body. Once it is set, HttpRequest uses the raw POST or PUT
     * endpoint and requires params to stay null.
     */
    public final HttpRequestBuilder setBody(String content){
        this.body = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"),
                content
        );
        return this ;
    }

    /**
     * Creates the map lazily, so adding any param makes params non-null; a repeated key replaces
     * the earlier value.
     */
    public final HttpRequestBuilder addParam(String key , Object value){
        if(this.params == null){
            this.params = new HashMap<String,Object>();
        }
        this.params.put(key , value);
        return this ;
    }

    /**
     * Merges the given entries into the existing map, with incoming values overwriting the same
     * keys.
     */
    public final HttpRequestBuilder putParams(Map<String, Object> params){
        if(this.params == null){
            this.params = new HashMap<String,Object>();
        }
        this.params.putAll(params);
        return this ;
    }

    public final HttpRequestBuilder setShowError(boolean showError){
        this.showError = showError ;
        return this ;
    }

    public final HttpRequestBuilder setUrl(String url){
        this.url = url ;
        return this ;
    }

    RequestBody getBody() {
        return body;
    }

    Context getContext() {
        return context;
    }

    Class getResponseType() {
        return responseType;
    }

    File getFile() {
        return file;
    }

    ResponseHandler getHandler() {
        return handler;
    }

    SuccessCallback getCallback() {
        return callback;
    }

    com.kevin.core.ui.LoaderStyle getIndicator() {
        return indicator;
    }

    HttpMethod getMethod() {
        return method;
    }

    Map<String, Object> getParams() {
        return params;
    }

    String getUrl() {
        return url;
    }

    boolean isShowError() {
        return showError;
    }

}
