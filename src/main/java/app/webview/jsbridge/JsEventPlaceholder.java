/*
 * Empty package-private class with no members and no behaviour.
 */
package app.webview.jsbridge;

class JsEventPlaceholder {
}
