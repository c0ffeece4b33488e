/*
 * Runs one bridged command on the WebView's thread. It looks up the BaseJsEvent registered under
 * name, binds it to the host fragment, that fragment's context and current URL, then executes it
 * with the script payload; names with no registered event are ignored.
 */
package app.webview;

import app.webview.jsbridge.BaseJsEvent;
import app.webview.jsbridge.JsEventRegistry;

class ExecuteScriptTask implements Runnable {

    final JsBridge bridge;
    final String name;
    final String script;

    ExecuteScriptTask(JsBridge bridge,String name,String script) {
        this.bridge = bridge;
        this.name = name;
        this.script = script;
    }

    @Override
    public void run() {
        BaseJsEvent event = JsEventRegistry.getInstance().getEvent(name);
        if (event != null) {
            event.setFragment(bridge.host);
            event.setContext(bridge.host.getContext());
            event.setName(bridge.host.getUrl());
            event.execute(script);
        }
    }
}
