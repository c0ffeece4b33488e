/*
 * Process-wide registry mapping names to script-bridge events. The events sit in a static map
 * behind a lazily created singleton.
 */
package app.webview.jsbridge;

import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class JsEventRegistry {
	private static final HashMap<String, BaseJsEvent> events = new HashMap<>();

	private JsEventRegistry() {
	}

	public static JsEventRegistry getInstance() {
		return Holder.INSTANCE;
	}

	public BaseJsEvent getEvent(@NonNull String name) {
		BaseJsEvent event = events.get(name);
		if (event == null) {
			// Unknown names get a fresh UndefinedEvent, so callers never receive null.
			return new UndefinedEvent();
		}
		return event;
	}

	public JsEventRegistry registerEvent(@NonNull String name, @NonNull BaseJsEvent event) {
		// Registering the same name again replaces the earlier event. Returning this allows
		// chained calls.
		events.put(name, event);
		return this;
	}

	public void freeAll() {
		for (Map.Entry<String, BaseJsEvent> each : events.entrySet()) {
			// Entries stay registered after freeAll; each event only drops its own references.
			each.getValue().free();
		}
	}

	private static class Holder {
		private static final JsEventRegistry INSTANCE = new JsEventRegistry();
	}
}
