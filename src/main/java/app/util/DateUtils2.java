package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils2 {

    /**
     * Parses the text into milliseconds, 0 on failure.
     */
    public static long parseDate(String timeText, String format) {
        // A new formatter per call, since SimpleDateFormat is not thread-safe. Parsing uses the
        // default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        Date date;
        // 0 is also the failure value, so a time exactly at the epoch cannot be told from a
        // failure.
        long timeLong = 0;
        try {
            date = sdf.parse(timeText);
            timeLong = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeLong;
    }

    /**
     * Parses yyyy-MM-dd HH:mm:ss text into milliseconds, 0 on failure.
     */
    public static long parseDateTime(String timeText) {
        return parseDate(timeText, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Format date as yyyy-MM-dd.
     */
    public static String formatDate(long timeStamp) {
        return formatWithPattern(timeStamp, "yyyy-MM-dd");
    }

    /**
     * Format date time as yyyy-MM-dd HH:mm:ss.
     */
    public static String formatDateTime(long timeStamp) {
        return formatWithPattern(timeStamp, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Format for Hours and Minutes HH:mm.
     */
    public static String formatTime(long timeStamp) {
        return formatWithPattern(timeStamp, "HH:mm");
    }

    /**
     * Format date time as yyyy-MM-dd HH:mm.
     */
    public static String formatDateMinute(long timeStamp) {
        return formatWithPattern(timeStamp, "yyyy-MM-dd HH:mm");
    }

    /**
     * Format date as month and day, e.g. 02月04日.
     */
    public static final String formatMonthDay(long timeStamp) {
        return formatWithPattern(timeStamp, "MM月dd日");
    }

    /**
     * Format date as month, day and hour, e.g. 02月04日14时.
     */
    public static String formatMonthDayHour(long timeStamp) {
        return formatWithPattern(timeStamp, "MM月dd日HH时");
    }

    /**
     * Format date to specified format.
     */
    public static String formatWithPattern(long timeStamp, String pattern) {
        Date date = new Date();
        date.setTime(timeStamp);
        // Formats in the default time zone, with a new formatter per call for the same reason as
        // parseDate.
        SimpleDateFormat dateFormater = new SimpleDateFormat(pattern, Locale.CHINA);
        return dateFormater.format(date);
    }

    /**
     * Units come from integer division and the largest non-zero one wins; months count as 30 days
     * and years as 365. E.g. 40 days ago gives 1个月前, 8 days gives 1周前. Under a minute, or a future
     * timestamp, gives 刚刚.
     */
    public static String formatRelativeTime(long timeStamp) {
        long currentTime = System.currentTimeMillis();
        long seconds = (currentTime - timeStamp) / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        long days = hours / 24;
        long weeks = days / 7;
        long months = days / 30;
        long years = days / 365;
        if (years > 0) {
            return years + "年前";
        } else if (months > 0) {
            return months + "个月前";
        } else if (weeks > 0) {
            return weeks + "周前";
        } else if (days > 0) {
            return days + "天前";
        } else if (hours > 0) {
            return hours + "小时前";
        } else if (minutes > 0) {
            return minutes + "分钟前";
        } else {
            return "刚刚";
        }
    }

    /**
     * Formats milliseconds as HH:mm:ss:t, t being the tenths of a second.
     */
    public static String formatDurationMs(long l) {
        // Example: 3723456 ms gives 01:02:03:4. Hours are not capped at 24 and are only padded to
        // two digits.
        long s = l / 1000;
        String r = "";
        int h = 0;
        int m = 0;

        if (s >= 3600) {
            h = (int) (s / 3600);
            if (h < 10) {
                r = r + "0" + h + ":";
            } else {
                r = r + h + ":";
            }
            s = s % 3600;
        } else {
            r = r + "00:";
        }

        if (s >= 60) {
            m = (int) (s / 60);
            if (m < 10) {
                r = r + "0" + m + ":";
            } else {
                r = r + m + ":";
            }
            s = s % 60;
        } else {
            r = r + "00:";
        }

        if (s < 10) {
            r = r + "0" + s + ":";
        } else {
            r = r + s + ":";
        }
        // Milliseconds left over after whole seconds; dividing by 100 keeps only the tenths digit.
        long s2 = l - (h * 3600 + m * 60 + s) * 1000;
        r = r + s2 / 100;
        return r;
    }


    /**
     * Determine whether it is the same date.
     */
    public static final boolean isSameDay(long time1Stamp, long time2Stamp) {
        // Compares calendar days in the default time zone.
        String day1 = formatDate(time1Stamp);
        String day2 = formatDate(time2Stamp);
        return day1.equals(day2) ? true : false;
    }

    /**
     * Get the current date plus the number of days, at 08:00.
     */
    public static long getDayStartMillis(int day) {
        // A negative day goes back in time; the result is 08:00 local time, not midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, day);
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Format date as yyyy-MM-dd.
     *
     * @param days Add how many days to the current date.
     */
    public static String formatDayStart(int days) {
        return formatDate(getDayStartMillis(days));
    }

    /**
     * Convert seconds to minutes: seconds, format: 00:00.
     */
    public static String formatSeconds(long s) {
        // Hours are not split off, so minutes grow past 59: 125 gives 02:05, 6000 gives 100:00.
        String r = "";
        if (s >= 60) {
            long m = s / 60;
            if (m < 10) {
                r = r + "0" + m + ":";
            } else {
                r = r + m + ":";
            }
            s = s % 60;
        } else {
            r = r + "00:";
        }

        if (s < 10) {
            r = r + "0" + s;
        } else {
            r = r + s;
        }
        return r;
    }

    /**
     * Get the timestamp of the coming midnight in milliseconds.
     */
    public static long getTodayEndMillis() {

        Calendar calendar = Calendar.getInstance();
        // Hour 24 relies on the lenient Calendar rolling over to 00:00 of the next day.
        calendar.set(Calendar.HOUR_OF_DAY, 24);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Convert the current weekday to its Chinese numeral.
     */
    public static String getWeekdayChinese() {

        String chineseDate = "";
        Calendar calendar = Calendar.getInstance();
        int dayForWeek = 0;

        // Sunday maps to 7, so Monday counts as the first day of the week.
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
            dayForWeek = 1;
        } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
            dayForWeek = 2;
        } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
            dayForWeek = 3;
        } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
            dayForWeek = 4;
        } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            dayForWeek = 5;
        } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            dayForWeek = 6;
        } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            dayForWeek = 7;
        }

        switch (dayForWeek) {
            case 1:
                chineseDate = "一";
                break;
            case 2:
                chineseDate = "二";
                break;
            case 3:
                chineseDate = "三";
                break;
            case 4:
                chineseDate = "四";
                break;
            case 5:
                chineseDate = "五";
                break;
            case 6:
                chineseDate = "六";
                break;
            case 7:
                chineseDate = "日";
                break;
            default:
                chineseDate = "";
                break;
        }
        return chineseDate;
    }

    /**
     * Converted to hours, minutes and seconds, format 00:00:00.
     */
    public static String formatHmsDuration(long s) {
        // Example: 3725 gives 01:02:05, 59 gives 00:00:59.
        String r = "";
        int h = 0;

        if (s >= 3600) {
            h = (int) (s / 3600);
            if (h < 10) {
                r = r + "0" + h + ":";
            } else {
                r = r + h + ":";
            }
            s = s % 3600;
        } else {
            r = r + "00:";
        }

        if (s >= 60) {
            long m = s / 60;
            if (m < 10) {
                r = r + "0" + m + ":";
            } else {
                r = r + m + ":";
            }
            s = s % 60;
        } else {
            r = r + "00:";
        }

        if (s < 10) {
            r = r + "0" + s;
        } else {
            r = r + s;
        }
        return r;
    }

    /**
     * Converted to hours, minutes and seconds, format 00:00:00; the hours are left out under one hour.
     */
    public static String formatHmsDurationCompact(long s) {
        // Example: 125 gives 02:05, 3725 gives 01:02:05.
        String r = "";
        int h = 0;

        if (s >= 3600) {
            h = (int) (s / 3600);
            if (h < 10) {
                r = r + "0" + h + ":";
            } else {
                r = r + h + ":";
            }
            s = s % 3600;
        } else {
            r = r + "";
        }

        if (s >= 60) {
            long m = s / 60;
            if (m < 10) {
                r = r + "0" + m + ":";
            } else {
                r = r + m + ":";
            }
            s = s % 60;
        } else {
            r = r + "00:";
        }

        if (s < 10) {
            r = r + "0" + s;
        } else {
            r = r + s;
        }
        return r;
    }

    /**
     * Get the difference between the current time and the end of the day in milliseconds.
     */
    public static long getMillisUntilTodayEnd() {
        // Counts down to local midnight; e.g. at 23:59:00 it is 60000.
        return getTodayEndMillis() - System.currentTimeMillis();
    }

    /**
     * Whether currentMillis lies less than five minutes after beginMillis.
     */
    public static boolean isWithinFiveMinutes(long currentMillis, long beginMillis) {
        // 0 means no begin time was recorded.
        if (beginMillis == 0)
            return false;

        // Must be strictly after and strictly under 300000 ms; equal times or a begin in the
        // future give false.
        if (currentMillis > beginMillis) {
            if (currentMillis - beginMillis < 5 * 60 * 1000) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public static String formatDate(long timeStamp, String pattern) {
        return formatWithPattern(timeStamp, pattern);
    }

    public static String getToday() {
        return formatDate(System.currentTimeMillis());
    }

    /**
     * Calendar days from the day of time1Stamp to the day of time2Stamp: 0 on the same day, -1 when
     * time2Stamp lies on the day before.
     */
    public static int compareDay(long time1Stamp, long time2Stamp) {
        // rounded, so a day of 23 or 25 hours still counts as one
        return (int) Math.round((dayStart(time2Stamp) - dayStart(time1Stamp)) / (24d * 60 * 60 * 1000));
    }

    /**
     * Days from today to the day of timeStamp, negative for an earlier day.
     */
    public static double calcOffset(long timeStamp) {
        return compareDay(System.currentTimeMillis(), timeStamp);
    }

    private static long dayStart(long timeStamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
