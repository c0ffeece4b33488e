/*
 * Fallback event for names that were never registered: it logs the incoming data and returns null.
 */
package app.webview.jsbridge;

import app.util.Logger;

public class UndefinedEvent extends BaseJsEvent {
	@Override
	public String getName() {
		return "UndefineEvent";
	}

	@Override
	public String execute(String data) {
		Logger.logString("UndefineEvent" + data);
		return null;
	}
}
