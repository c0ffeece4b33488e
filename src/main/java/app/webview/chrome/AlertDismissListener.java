package app.webview.chrome;

import android.support.annotation.NonNull;

import b.a.a.l;

class AlertDismissListener implements l.j {

	final ChromeClient chromeClient;

	AlertDismissListener(ChromeClient chromeClient) {
		this.chromeClient = chromeClient;
	}

	@Override
	public void a(@NonNull l dialog, @NonNull b.a.a.c_2 which) {
		dialog.dismiss();
	}
}
