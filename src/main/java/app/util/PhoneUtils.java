/*
 * Reports whether a phone call is ringing or off-hook, from TelephonyManager's call state.
 */
package app.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class PhoneUtils {
    public static boolean isInCall(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Only the idle state gives false; getCallState is read twice.
        return TelephonyManager.CALL_STATE_OFFHOOK == manager.getCallState() || TelephonyManager.CALL_STATE_RINGING == manager.getCallState();
    }
}
