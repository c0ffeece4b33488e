/*
 * Checks mobile number format only; nothing is looked up.
 */
package app.util;

public class ValidateUtils {
    /**
     * A mainland mobile number: 11 digits starting with 13 to 19, e.g. 13800000000. Null is
     * rejected.
     */
    public static boolean isMobile(String mobile) {
        // matches needs the whole string, so "+8613800000000" fails.
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }
}
