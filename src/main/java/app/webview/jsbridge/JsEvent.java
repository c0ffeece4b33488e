/*
 * Contract for a script-bridge event: run with data, report name, release references.
 */
package app.webview.jsbridge;

public interface JsEvent {
	String execute(String data);

	String getName();

	void free();
}
