/*
 * Drives WebActivity and its WebFragment through the page's JavaScript bridge and through URL
 * interception, using Robolectric's WebView shadow. open starts the activity with a URL extra,
 * finds the fragment in its container and returns the object the page reaches as jsHelper. run
 * idles the main looper because bridge calls post their UI work there. The assertions read the
 * shadow's last loaded URL, its last evaluated script and the started intents.
 */
package app.webview;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dortario.care.main.view.CarViolationCheckActivity;
import com.dortario.pc_common.base.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import app.res.R;
import app.webview.bundle.UrlDispatcher;
import app.webview.fragment.WebFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    WebActivity activity;
    WebFragment page;
    ShadowWebView web;

    JsBridge open() {
        // The key_url extra is the page the fragment loads on start, as the assertion below
        // checks.
        activity = Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("key_url", "http://127.0.0.1:8090/p/1")).setup().get();
        page = (WebFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        web = shadowOf(page.getWebView());
        assertEquals("http://127.0.0.1:8090/p/1", web.getLastLoadedUrl());
        // The tests call the bridge's methods directly, the way the page would through jsHelper.
        return (JsBridge) web.getJavascriptInterface("jsHelper");
    }

    static void run() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageCommandsReachTheScreen() {
        JsBridge jsHelper = open();
        View right = activity.findViewById(R.id.right_layout);
        // Adds a right bar button whose click calls the named page function with no arguments.
        jsHelper.addRightBarButton("分享", "onShare");
        run();
        assertEquals(View.VISIBLE, right.getVisibility());
        assertEquals("分享", ((TextView) activity.findViewById(R.id.rightText)).getText().toString());
        right.performClick();
        assertEquals("javascript:onShare()", web.getLastEvaluatedJavascript());

        jsHelper.isNavigationBarHidden("false");
        run();
        assertTrue(activity.findViewById(R.id.titleText) != null);
        jsHelper.isNavigationBarHidden("true");
        run();
        // Hiding the bar takes the title view out of the hierarchy, so findViewById returns null
        // rather than a hidden view.
        assertNull(activity.findViewById(R.id.titleText));

        jsHelper.goURL("http://127.0.0.1:8090/p/2");
        run();
        assertEquals("http://127.0.0.1:8090/p/2", web.getLastLoadedUrl());
        // goBack steps back through history while the WebView can, and finishes the activity only
        // once it cannot.
        web.setCanGoBack(true);
        jsHelper.goBack();
        run();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        web.setCanGoBack(false);
        jsHelper.goBack();
        run();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void telAndGobackUrlsAreTakenOverOthersLoad() {
        open();
        WebView view = page.getWebView();
        // tel: links are taken over and turned into a dial intent, so the WebView does not load
        // them.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(view, "tel:13600001111"));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13600001111", dial.getDataString());

        // The goback link is answered by running the page's own jsHelper.goBack, not by starting
        // an activity.
        assertTrue(UrlDispatcher.getInstance().handle(page, "exampleapp://goback"));
        assertEquals("window.jsHelper.goBack()", web.getLastEvaluatedJavascript());
        assertNull(shadowOf(activity).getNextStartedActivity());

        assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(view, "http://127.0.0.1:8090/p/3"));
        // Only the scheme counts: a tel: inside the query of an http URL starts no dialing.
        assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(view, "http://127.0.0.1:8090/p/3?back=tel:1"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // a shopping-app link with no app to open it leaves the page as it is
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(view, "taobao://item?id=1"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void violationPageHidesItsBottomTipOnceLoaded() {
        CarViolationCheckActivity check = Robolectric.buildActivity(CarViolationCheckActivity.class,
                new Intent().putExtra("key_url", "http://127.0.0.1:8090/p/5")).setup().get();
        WebView view = ((WebFragment) check.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).getWebView();
        // onPageFinished is called by hand because the shadow WebView loads nothing; the screen
        // then runs the page's clean function.
        shadowOf(view).getWebViewClient().onPageFinished(view, "http://127.0.0.1:8090/p/5");
        assertEquals("clean()", shadowOf(view).getLastEvaluatedJavascript());
    }
}
