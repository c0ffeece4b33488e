package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    public static String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm";
    public static String FULL_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Returns FULL_FORMAT, not DEFAULT_FORMAT, so one-argument parseDate needs seconds in the
     * input.
     */
    public static String getDefaultFormat() {
        return FULL_FORMAT;
    }

    public static Date parseDate(String dateString) {
        return parseDate(dateString, getDefaultFormat());
    }

    public static Date parseDate(String dateString, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        // Stays null when parsing fails, so callers must handle a null Date.
        Date date = null;
        try {
            date = formatter.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String normalizeDate(String dateString, String format) {
        // Parse and format use the same pattern, so lenient parsing rolls out-of-range fields over
        // and prints them in canonical form. A string that does not parse is returned as it came.
        Date date = parseDate(dateString, format);
        return date == null ? dateString : new SimpleDateFormat(format).format(date);
    }
}
