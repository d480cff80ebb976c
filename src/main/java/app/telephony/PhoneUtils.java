/*
 * Looks up a contact's display name and a number's region description from a phone number.
 * getContactName queries the contacts phone lookup, falls back to the older Contacts URI if that
 * query throws, and returns the first match's name or a default label. getPhoneLocation parses the
 * number with libphonenumber using the network country, or the locale's country when that is
 * empty, and describes it with the offline geocoder.
 */
package app.telephony;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Contacts;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import app.util.StringUtils;
import com.google.i18n.phonenumbers.geocoding.PhoneNumberOfflineGeocoder;

import java.util.Locale;

/**
 * 通过手机号码查询本地联系人名称和归属地
 */
public class PhoneUtils {

    /**
     * 得到联系人的名字, 号码为空返回null
     */
    public static String getContactName(Context ctx, String number) {
        // Default returned when no contact matches, when both queries fail or when the cursor is
        // empty; only an empty number yields null.
        String name = "陌生号码";
        try {
            //无号码
            if (TextUtils.isEmpty(number)) {
                return null;
            }
            //获取内容解析者
            ContentResolver resolver = ctx.getContentResolver();
            //查询联系人id和名称
            String columns[] = {
                    ContactsContract.PhoneLookup._ID,
                    ContactsContract.PhoneLookup.DISPLAY_NAME
            };
            Cursor cursor = null;
            try {
                // Uri.encode escapes characters such as '+' so the whole number stays one path
                // segment of the filter URI.
                cursor = resolver.query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                        Uri.encode(number)), columns, null, null, null);
            } catch (Exception e1) {
                e1.printStackTrace();
                try {
                    cursor = resolver.query(Uri.withAppendedPath(Contacts.Phones.CONTENT_FILTER_URL,
                            Uri.encode(number)), columns, null, null, null);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            if (null != cursor && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    // Index 1 is DISPLAY_NAME, following the order of the columns array.
                    name = cursor.getString(1);
                }
            }
            if (null != cursor) {
                cursor.close();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        return name;
    }

    /**
     * 获取归属地, 号码为空或格式不符返回null
     */
    public static String getPhoneLocation(Context ctx, String number) {
        // Returned when parsing or geocoding throws; empty input or input failing isPhoneNumber
        // returns null instead.
        String address = "未知区域";
        //无号码
        if (TextUtils.isEmpty(number)) {
            return null;
        }
        if (!StringUtils.isPhoneNumber(number)) {
            return null;
        }

        try {
            //Google提供的电话号码工具类
            PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
            PhoneNumberOfflineGeocoder mShortNumberFormatter = PhoneNumberOfflineGeocoder.getInstance();

            Configuration configuration = ctx.getResources().getConfiguration();
            Locale locale = configuration.locale;

            TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
            // Network ISO codes are lower case, so they are upper-cased into the region form
            // libphonenumber expects, e.g. "us" becomes "US".
            String countryISO = tm.getNetworkCountryIso().toUpperCase();
            if (TextUtils.isEmpty(countryISO)) {
                // Falls back to the country of the configuration locale when the network reports
                // no country.
                countryISO = locale.getCountry();
            }
            //按当前网络国家代码解析号码
            Phonenumber.PhoneNumber phoneNumber = phoneNumberUtil.parse(number, countryISO);
            // getDescriptionForNumber returns an empty string when no region is known, and that
            // empty string is returned as is.
            address = phoneNumber != null ? mShortNumberFormatter.getDescriptionForNumber(phoneNumber, locale) : address;
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        return address;
    }
}
