/*
 * Masks a mobile number accepted by ValidateUtils.isMobile, e.g. 13812345678 becomes 138****5678;
 * other input returns unchanged.
 */
package app.cache.session;

import app.util.ValidateUtils;

public class PhoneMasker {

    public static String maskPhone(String phone) {
        if (ValidateUtils.isMobile(phone)) {
            StringBuilder stringBuilder = new StringBuilder(phone);
            stringBuilder.replace(3, 7, "****");
            return stringBuilder.toString();
        }
        return phone;
    }
}
