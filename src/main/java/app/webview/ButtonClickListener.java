/*
 * Click listener that forwards each click to the host fragment's callJs with the target fixed at
 * construction.
 */
package app.webview;

import android.view.View;

import app.webview.fragment.BaseWebFragment;

public class ButtonClickListener implements View.OnClickListener {
    String target;
    BaseWebFragment host;

    public ButtonClickListener(BaseWebFragment host, String target) {
        this.target = target;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.callJs(target);
    }
}
