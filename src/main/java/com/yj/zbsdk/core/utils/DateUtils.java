package com.yj.zbsdk.core.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Times as the task screens show them. */
public class DateUtils {

    public enum FormatType {
        HHmmss,
        MM月dd日HH点
    }

    /** A count of seconds as a duration, e.g. "3725" as 01:02:05. */
    public static String getNumberTime(String seconds, FormatType type) {
        long s;
        try {
            s = Long.parseLong(seconds.trim());
        } catch (NumberFormatException e) {
            s = 0;
        }
        if (s < 0) s = 0;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
    }

    /** A timestamp in seconds as a date, e.g. 12月05日18点. */
    public static String getTime(long seconds, FormatType type) {
        String pattern = type == FormatType.HHmmss ? "HH:mm:ss" : "MM月dd日HH点";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
    }

    /** Seconds from the earlier to the later of two "yyyy-MM-dd HH:mm:ss" times; -1 if one is not such a time. */
    public static int getTimesSeconds(String later, String earlier) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            return (int) (Math.abs(format.parse(later).getTime() - format.parse(earlier).getTime()) / 1000);
        } catch (ParseException | NullPointerException e) {
            return -1;
        }
    }
}
