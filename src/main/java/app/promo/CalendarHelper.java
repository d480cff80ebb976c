/*
 * Writes reminder events into the device calendar through the CalendarContract content provider.
 * addEvent finds or creates a local calendar tied to the fixed account fields, inserts a
 * ten-minute event at the given time, then attaches an alert reminder. It returns 1 only when
 * every step succeeds, and 0 on any failure or exception. addSignCalendarEvents calls it for each
 * of the next seven days at 10:00. Each day it adds is recorded in PrefCache, so later calls skip
 * that day.
 */
package app.promo;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;

import com.qq.e.R;

import app.util.DateUtils2;
import app.util.LogUtil;
import app.util.PrefCache;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * 日历
 */
public class CalendarHelper {
    /**
     * Literal content URIs of the calendar provider's calendars, events and reminders tables.
     */
    public static String CALENDARS_URI = "content://com.android.calendar/calendars";
    public static String EVENTS_URI = "content://com.android.calendar/events";
    public static String REMINDERS_URI = "content://com.android.calendar/reminders";
    /**
     * These account fields identify the app's own calendar. addCalendar writes all of them, and
     * queryCalendarId matches on accountName and accountType. Changing either field means the old
     * calendar is no longer found, and a new one is created.
     */
    public static String calendarName = "sample";
    public static String accountName = "SAMPLE@sample.example";
    public static String accountType = "com.android.sample";
    public static String displayName = "SAMPLE账户";


    /**
     * Inserts a visible calendar with owner access in the device's default time zone and returns
     * its new row id, or -1 when the provider returns no URI.
     */
    public static long addCalendar(Context context) {
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, calendarName);
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, accountName);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, accountType);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, displayName);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, accountName);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        Uri calendarUri = Uri.parse(CALENDARS_URI);
        // The provider accepts a new calendar only from a sync adapter, so the URI sets
        // CALLER_IS_SYNCADAPTER and adds the account name and type that must go with it.
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accountName)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, accountType)
                .build();

        Uri result = context.getContentResolver().insert(calendarUri, value);
        return result == null ? -1 : ContentUris.parseId(result);
    }

    /**
     * 添加日历提醒事件
     *
     * @param title          标题
     * @param description    内容
     * @param reminderTime   开始时间（毫秒）
     * @param previousDate   提醒提前天数
     */
    public static int addEvent(Context context, String title, String description, long reminderTime,int previousDate) {

        // A null context returns 0, the same as any other failure, instead of throwing.
        if (context == null) {
            return 0;
        }
        Uri uri;
        // A single try covers every step, so a failure at any point returns 0, including a
        // SecurityException when calendar permission is missing. An event already inserted before
        // a failed reminder insert stays in the calendar.
        try {
            int calId = getOrCreateCalendarId(context); // 获取日历账户ID
            if (calId < 0) { // 获取账户ID失败直接返回，添加日历事件失败
                return 0;
            }

            Calendar mCalendar = Calendar.getInstance();
            mCalendar.setTimeInMillis(reminderTime); // 设置起始时间
            long start = mCalendar.getTime().getTime();
            // The end is start plus 10 × 60000 ms; for example, a start at 10:00 gives an end at
            // 10:10.
            mCalendar.setTimeInMillis(10 * 60000 + start); // 设置终止时间，开始时间加10分钟
            long end = mCalendar.getTime().getTime();

            ContentValues event = new ContentValues();
            event.put("title", title); // 设置事件标题
            event.put("description", description); // 设置事件描述
            event.put("calendar_id", calId); // 插入账户的ID
            event.put(CalendarContract.Events.DTSTART, start); // 设置事件起始时间
            event.put(CalendarContract.Events.DTEND, end); // 设置事件结束时间
            event.put(CalendarContract.Events.HAS_ALARM, 1); // 设置有提醒
            // The event time zone is a fixed value here, unlike addCalendar, which uses the
            // device's default zone.
            event.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai");
            Uri newEvent = context.getContentResolver().insert(Uri.parse(EVENTS_URI), event);
            if (newEvent == null) { // 添加日历事件失败直接返回
                return 0;
            }
            // 事件提醒的设定
            ContentValues values = new ContentValues();
            // MINUTES sets how far before the start the alert fires: previousDate × 24 × 60. So 0
            // alerts at the start, and 1 alerts 1440 minutes earlier.
            values.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEvent));
            // 提前previousDate天有提醒
            values.put(CalendarContract.Reminders.MINUTES, previousDate * 24 * 60);
            values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            uri = context.getContentResolver().insert(Uri.parse(REMINDERS_URI), values);
        } catch (Exception e) { // 添加日历事件失败直接返回
            return 0;
        }
        if (uri == null) { // 添加事件提醒失败直接返回
            return 0;
        }
        return 1;
    }

    // 添加签到日历：为之后7天各添加一条10点的提醒
    public static void addSignCalendarEvents(Activity activity,boolean showToast) {
        // i runs from 1 to 7, which is tomorrow through seven days ahead; today is never included.
        for (int i = 1; i < 8; i++) {

            // The string from formatDayStart(i) is appended to the PrefCache key for day i, and a
            // non-blank stored value means that day was already added.
            String minStr = DateUtils2.formatDayStart(i);

            String signRiliTime = PrefCache.getInstance().getString("sp_key_sign_rili_date" + minStr);

            LogUtil.error("日历添加时间==",minStr+"=="+signRiliTime);
            if (StringUtils.isNotBlank(signRiliTime)) {
                continue;
            }
            String game = activity.getResources().getString(R.string.app_name);
            // todayAtHourMillis(24 * i + 10) relies on Calendar rolling extra hours into later
            // days: for i = 1 the hour is 34, which becomes 10:00 tomorrow. previousDate 0 puts
            // the alert at the event start.
            if (CalendarHelper.addEvent(activity, String.format(activity.getResources().getString(com.belnelin.sjlsb.R.string.add_cale_code2), game, game), String.format(activity.getResources().getString(com.belnelin.sjlsb.R.string.add_cale_code1), game, game), todayAtHourMillis(24 * i + 10), 0) == 1) {
                if (showToast) {
                    // The toast appears only on the first successful add made with showToast,
                    // because the flag is stored at that moment and checked on every later add.
                    if (!PrefCache.getInstance().getBoolean("sp_add_calendar_toast", false)) {
                        PrefCache.getInstance().putBoolean("sp_add_calendar_toast", true);
                        ToastUtils.showNonErrorToast("设置成功！明天注意通知栏提醒哦");
                    }
                }
                LogUtil.error("日历记录时间==",minStr);
                // The day is recorded only after a successful add, so a day that failed is tried
                // again on the next call.
                PrefCache.getInstance().putString("sp_key_sign_rili_date" + minStr, minStr);
            }
        }
    }

    /**
     * Reuses the app's own calendar if it exists. Only when it does not does it create one and
     * query again. Returns -1 if both steps fail.
     */
    public static int getOrCreateCalendarId(Context context) {
        int result = queryCalendarId(context);
        if (result >= 0) {
            return result;
        }
        if (addCalendar(context) >= 0) {
            // A second query picks up the calendar just inserted; if it still finds nothing, its
            // -1 is returned.
            return queryCalendarId(context);
        }
        return -1;
    }

    /**
     * 查询日历账户ID
     */
    public static int queryCalendarId(Context context) {
        // Takes the first calendar of the fixed account, the one addCalendar creates.
        int result = -1;
        Uri uri = Uri.parse(CALENDARS_URI);
        // Filters on account name and type using bound selection arguments; the null projection
        // returns all columns.
        Cursor query = context.getContentResolver().query(uri, null,
                CalendarContract.Calendars.ACCOUNT_NAME + " = ? AND "
                        + CalendarContract.Calendars.ACCOUNT_TYPE + " = ?",
                new String[]{accountName, accountType}, null);
        // A null cursor gives -1 without reading anything.
        if (query == null) {
            if (query != null) {
                query.close();
            }
            return result;
        }
        try {
            if (query.getCount() <= 0) {
                return result;
            } else {
                // Only the first matching row is read, so if several calendars share the account,
                // the provider's row order decides which id is used.
                query.moveToFirst();
                result = query.getInt(query.getColumnIndex(CalendarContract.Calendars._ID));
            }
        } finally {
            if (query != null) {
                query.close();
            }
        }
        return result;
    }

    /**
     * Sets the given hour on today's date and zeroes the minutes, seconds and milliseconds. Hours
     * of 24 or more roll into later days, so 58 gives 10:00 two days ahead.
     */
    public static long todayAtHourMillis(int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

}
