package app.web;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.webview.fragment.BaseWebFragment;
import app.common.web.listener.UrlOverrideListener;

public class UrlHandler implements UrlOverrideListener {

    /**
     * Returning true stops the WebView from loading the URL. Returning false lets it load
     * normally.
     */
    @Override
    public boolean shouldOverrideUrl(BaseWebFragment baseWebFragment, String url) {
        // Only a tel: URL goes to the dialer; a web URL that mentions tel: in its path or query
        // loads as usual.
        if (url.startsWith("tel:")) {
            dial(baseWebFragment.getContext(), url);
            return true;
        }
        if (url.startsWith("exampleapp://goback")) {
            goBack(baseWebFragment);
            return true;
        }
        if (url.startsWith("taobao://")) {
            openUri(baseWebFragment, url);
            return true;
        }
        return false;
    }

    public void openUri(BaseWebFragment baseWebFragment, String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        try {
            baseWebFragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app on the device handles this scheme; the page stays as it is.
        }
    }

    public void dial(Context context, String url) {
        // ACTION_DIAL only fills in the dialer; the user still has to place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    public void goBack(BaseWebFragment baseWebFragment) {
        baseWebFragment.evaluateJs("window.jsHelper.goBack()");
    }
}
