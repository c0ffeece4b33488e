/*
 * Click listener for a web fragment: a null or empty target makes the click call goBack, and any
 * other target is passed to callJs.
 */
package app.webview;

import android.text.TextUtils;
import android.view.View;

import app.webview.fragment.BaseWebFragment;

public class ClickHandler implements View.OnClickListener {
    String target;
    BaseWebFragment handler;

    public ClickHandler(BaseWebFragment handler, String target) {
        this.handler = handler;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (TextUtils.isEmpty(target)) {
            handler.goBack();
        } else {
            handler.callJs(target);
        }
    }
}
