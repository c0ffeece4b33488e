/*
 * Hands phone actions to other apps through implicit intents; nothing is dialled or sent directly.
 */
package app.common.core.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class PhoneHelper {
    /**
     * Opens the dialer with the number filled in; the user still places the call.
     */
    public static void call(Activity activity, String mobile) {
        // ACTION_DIAL needs no CALL_PHONE permission, as it only fills the dialer.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
        activity.startActivity(intent);
    }

    /**
     * Opens the messaging app addressed to the number, with body as the draft text.
     */
    public static void sendSms(Activity activity, String mobile, String body) {
        // SENDTO with an smsto: URI limits the choice to messaging apps.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + mobile));
        intent.putExtra("sms_body", body);
        activity.startActivity(intent);
    }
}
