/*
 * Holds the context, fragment and name that a script-bridge event uses while running. free drops
 * these references so the event no longer points at the fragment or context.
 */
package app.webview.jsbridge;

import android.content.Context;

import app.webview.fragment.BaseWebFragment;

/**
 * Subclasses supply execute and getName.
 */
public abstract class BaseJsEvent implements JsEvent {
	private Context context = null;
	private BaseWebFragment fragment = null;
	private String name = null;
	private String data = null;

	public void setContext(Context context) {
		this.context = context;
	}

	public void setFragment(BaseWebFragment fragment) {
		this.fragment = fragment;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Context getContext() {
		return context;
	}

	public BaseWebFragment getFragment() {
		return fragment;
	}

	@Override
    public void free() {
		context = null;
		fragment = null;
		name = null;
	}
}
