/*
 * Object exposed to page JavaScript. Most @JavascriptInterface methods pack their arguments into a
 * payload string, as JSON when there is more than one, and post an ExecuteScriptTask onto the host
 * fragment's WebView. The command is keyed by a JsCommand constant's name() and resolved through
 * JsEventRegistry on the UI thread. showTips and voice do not post anything.
 */
package app.webview;

import android.webkit.JavascriptInterface;

import app.util.ToastUtils;

import app.webview.fragment.BaseWebFragment;
import app.webview.jsbridge.JsCommand;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JS EventBridge
 */
public final class JsBridge {

    /**
     * Supplies the WebView for posting, and the context and URL handed to each event.
     */
    final BaseWebFragment host;

    private JsBridge(BaseWebFragment host) {
        this.host = host;
    }

    /**
     * Each call builds a new bridge bound to the given fragment.
     */
    public static JsBridge create(BaseWebFragment host) {
        return new JsBridge(host);
    }

    /**
     * Posting moves the work off the JavaScript bridge thread onto the WebView's UI-thread queue;
     * the JsCommand name is the key under which the registry finds the event.
     */
    private void postAction(String name, String script) {
        host.getWebView().post(new ExecuteScriptTask(this, name, script));
    }

    @JavascriptInterface
    public void goURL(String url) {
        postAction(JsCommand.GOURL.name(),url);
    }

    @JavascriptInterface
    public void goBack() {
        // Commands without arguments send an empty string as payload.
        postAction(JsCommand.GOBACK.name(), "");
    }

    @JavascriptInterface
    public void goBackHome() {
        postAction(JsCommand.GOBACK_HOME.name(), "");
    }

    @JavascriptInterface
    public void showTips(String tips) {
        // Runs directly on the bridge thread instead of through postAction.
        ToastUtils.showToast(host.getContext(), tips);
    }

    @JavascriptInterface
    public void voice(String text) {

    }

    /**
     * OCR("id", "onScan") posts {"type":"id","callback":"onScan"} under OCR.
     */
    @JavascriptInterface
    public void OCR(String type,String callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("type",type);
            params.put("callback",callback);
        } catch(JSONException e) {
            e.printStackTrace();
        }
        postAction(JsCommand.OCR.name(),params.toString());
    }

    @JavascriptInterface
    public void log(String message) {
        postAction(JsCommand.LOG.name(),message);
    }

    /**
     * The JSON keys differ from the parameter names: template becomes "title" and value becomes
     * "flag".
     */
    @JavascriptInterface
    public void addTopBarButton(String template,String value,String callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("title",template);
            params.put("flag",value);
            params.put("callback",callback);
        } catch(JSONException e) {
            e.printStackTrace();
        }
        postAction(JsCommand.ADD_TOP_BAR_BUTTON.name(),params.toString());
    }

    @JavascriptInterface
    public void delTopBarButton(String value) {
        postAction(JsCommand.DEL_TOP_BAR_BUTTON.name(),value);
    }

    /**
     * params is stored as a JSON string, not a nested object, so "{\"a\":1}" arrives as
     * "query":"{\"a\":1}".
     */
    @JavascriptInterface
    public void callFunction(String functionName,String params) {
        JSONObject data = new JSONObject();
        try {
            data.put("funcName",functionName);
            data.put("query",params);
        } catch(JSONException e) {
            e.printStackTrace();
        }
        postAction(JsCommand.CALL_FUNCTION.name(),data.toString());
    }

    /**
     * position is stored as a string, so 2 becomes "selectedIndex":"2"; images is passed as the
     * given string.
     */
    @JavascriptInterface
    public void goPhotoBrowser(String images,String title,int position) {
        JSONObject data = new JSONObject();
        try {
            data.put("imageUrls",images);
            data.put("captions",title);
            data.put("selectedIndex",String.valueOf(position));
        } catch(JSONException e) {
            e.printStackTrace();
        }
        postAction(JsCommand.PHOTOBROWSER.name(),data.toString());
    }

    @JavascriptInterface
    public void goPage(String pageName,String params) {
        JSONObject data = new JSONObject();
        try {
            data.put("pageName",pageName);
            data.put("params",params);
        } catch(JSONException e) {
            e.printStackTrace();
        }
        postAction(JsCommand.GOPAGE.name(),data.toString());
    }

    @JavascriptInterface
    public void callComponent(String componentName,String params) {
        JSONObject data = new JSONObject();
        try {
            data.put("componentName",componentName);
            data.put("params",params);
        } catch(JSONException e) {
            e.printStackTrace();
        }
        postAction(JsCommand.COMPONENT.name(),data.toString());
    }

    @JavascriptInterface
    public void addRightBarButton(String template,String callback) {
        JSONObject data = new JSONObject();
        try {
            data.put("title",template);
            data.put("callback",callback);
        } catch(JSONException e) {
            e.printStackTrace();
        }
        postAction(JsCommand.ADD_RIGHT_BUTTON.name(),data.toString());
    }

    /**
     * The raw string is passed as the payload without being parsed.
     */
    @JavascriptInterface
    public void isNavigationBarHidden(String hidden) {
        postAction(JsCommand.NAVIGATIONBARHIDE.name(),hidden);
    }

    /**
     * showActive and hideActive send only a command name, with an empty payload.
     */
    @JavascriptInterface
    public void showActive() {
        postAction(JsCommand.SHOW_ACTIVITY.name(),"");
    }

    @JavascriptInterface
    public void hideActive() {
        postAction(JsCommand.HIDE_ACTIVITY.name(),"");
    }

}
