/*
 * Callback for the positive button of the alert dialog built in ChromeClient; a press only
 * dismisses that dialog.
 */
package app.webview.chrome;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class AlertDismissListener implements MaterialDialog.SingleButtonCallback {

	final ChromeClient chromeClient;

	AlertDismissListener(ChromeClient chromeClient) {
		this.chromeClient = chromeClient;
	}

	@Override
	public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
		dialog.dismiss();
	}
}
