// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), not served here: only the members the app calls.
package com.tencent.qcloud.tim.uikit.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {
    /** "HH:mm" today, "昨天 HH:mm" yesterday, "yyyy/MM/dd" before. */
    public static String getTimeFormatText(Date date) {
        if (date == null) return "";
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        int days = (int) ((startOfDay(now) - startOfDay(then)) / (24 * 3600 * 1000L));
        if (days == 0) return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        if (days == 1) return "昨天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        return new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA).format(date);
    }

    /** withTime: "HH:mm" today, else "yyyy/MM/dd HH:mm"; without: "yyyy/MM/dd". */
    public static String getTimeFormatTextDy(Date date, boolean withTime) {
        if (date == null) return "";
        if (!withTime) return new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA).format(date);
        if (getInterval(date, new Date()) == 0) return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        return new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA).format(date);
    }

    /** Calendar days from one date to the other (0 on the same day). */
    public static long getInterval(Date from, Date to) {
        Calendar a = Calendar.getInstance();
        a.setTime(from);
        Calendar b = Calendar.getInstance();
        b.setTime(to);
        return (startOfDay(b) - startOfDay(a)) / (24 * 3600 * 1000L);
    }

    private static long startOfDay(Calendar c) {
        Calendar d = (Calendar) c.clone();
        d.set(Calendar.HOUR_OF_DAY, 0);
        d.set(Calendar.MINUTE, 0);
        d.set(Calendar.SECOND, 0);
        d.set(Calendar.MILLISECOND, 0);
        return d.getTimeInMillis();
    }
}
