/*
 * Pads single-digit months and days in a dash-separated date and gives the current time as text.
 */
package com.galdador.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    public static String transformNoneZeroDate(String date) {
        try {
            // Month 3 and day 5 become 03 and 05; text that does not parse is returned unchanged.
            Date d = new SimpleDateFormat("yyyy-M-d", Locale.CHINA).parse(date);
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(d);
        } catch (ParseException e) {
            return date;
        }
    }

    public static String getDateTimeNow() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
