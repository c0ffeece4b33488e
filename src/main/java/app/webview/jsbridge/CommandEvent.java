/*
 * Bridges page commands to the hosting web fragment: registerAll puts one CommandEvent per
 * supported JsCommand into JsEventRegistry under the command's name, and execute switches on that
 * command.
 */
package app.webview.jsbridge;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.Logger;
import app.webview.bundle.UrlDispatcher;
import com.kevin.core.ui.Loader;
import com.kevin.core.ui.LoaderStyle;

/**
 * Runs the page commands whose target the web screen has, reading the data that JsBridge sends
 * for each.
 */
public class CommandEvent extends BaseJsEvent {
	private final JsCommand command;

	CommandEvent(JsCommand command) {
		this.command = command;
	}

	/**
	 * Registers one event for each command that the web screen can carry out; the others stay
	 * undefined.
	 */
	public static void registerAll() {
		JsCommand[] commands = {JsCommand.GOBACK, JsCommand.GOBACK_HOME, JsCommand.GOURL, JsCommand.NAVIGATIONBARHIDE,
				JsCommand.ADD_RIGHT_BUTTON, JsCommand.ADD_TOP_BAR_BUTTON, JsCommand.DEL_TOP_BAR_BUTTON, JsCommand.LOG,
				JsCommand.SHOW_ACTIVITY, JsCommand.HIDE_ACTIVITY};
		for (JsCommand command : commands) {
			// The key is command.name(), the same value getName returns.
			JsEventRegistry.getInstance().registerEvent(command.name(), new CommandEvent(command));
		}
	}

	@Override
	public String getName() {
		return command.name();
	}

	@Override
	public String execute(String data) {
		switch (command) {
			case GOBACK:
				getFragment().goBack();
				break;
			case GOBACK_HOME:
				// Finishes the whole hosting activity, not just the page.
				getFragment().getActivity().finish();
				break;
			case GOURL:
				// Here data is the URL, which UrlHandler may still claim.
				UrlDispatcher.getInstance().open(getFragment(), data);
				break;
			case NAVIGATIONBARHIDE:
				// parseBoolean is true only for "true" in any case; null or other text leaves the
				// bar in place.
				if (Boolean.parseBoolean(data)) {
					getFragment().removeTitleBar();
				}
				break;
			case ADD_RIGHT_BUTTON:
			// Both set the same right button from a JSON object such as
			// {"title":"Done","callback":"fn"}; a missing key becomes "".
			case ADD_TOP_BAR_BUTTON:
				try {
					JSONObject button = new JSONObject(data);
					getFragment().setRightText(button.optString("title"));
					getFragment().setRightButtonCallback(button.optString("callback"));
				} catch (JSONException e) {
					// Malformed JSON is printed and the button stays as it was.
					e.printStackTrace();
				}
				break;
			case DEL_TOP_BAR_BUTTON:
				getFragment().hideRightButton();
				break;
			case LOG:
				Logger.logString(data);
				break;
			case SHOW_ACTIVITY:
				Loader.showLoading(getContext(), LoaderStyle.BallTrianglePathIndicator);
				break;
			case HIDE_ACTIVITY:
				Loader.stopLoading();
				break;
			default:
				break;
		}
		// Every command returns null.
		return null;
	}
}
