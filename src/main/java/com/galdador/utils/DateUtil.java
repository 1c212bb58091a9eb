/*
 * Formats the current time and converts date strings between the two DateStyle patterns, always
 * with Locale.CHINA and the default time zone.
 */
package com.galdador.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    // Declared longest first: StringToString takes the first style that parses.
    public enum DateStyle {
        YYYY_MM_DD_HH_MM_SS("yyyy-MM-dd HH:mm:ss"),
        YYYY_MM_DD("yyyy-MM-dd");

        private final String value;

        DateStyle(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public static String getDateTime() {
        return new SimpleDateFormat(DateStyle.YYYY_MM_DD_HH_MM_SS.getValue(), Locale.CHINA).format(new Date());
    }

    /**
     * Parses with each style in turn, then formats the result in dateStyle. A day-only string
     * fails the long style, parses with the short one, and gains 00:00:00 when YYYY_MM_DD_HH_MM_SS
     * is asked for. Returns null when no style parses.
     */
    public static String StringToString(String date, DateStyle dateStyle) {
        if (date == null) {
            return null;
        }
        for (DateStyle style : DateStyle.values()) {
            try {
                Date d = new SimpleDateFormat(style.getValue(), Locale.CHINA).parse(date);
                return new SimpleDateFormat(dateStyle.getValue(), Locale.CHINA).format(d);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }
}
