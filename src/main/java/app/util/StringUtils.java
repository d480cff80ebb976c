/*
 * Static string helpers shared across the app, with no state between calls. They cover URL and
 * HTML decoding, number and money formatting, text spans, format checks and blank tests, plus
 * comma-separated id lists. formatMoney and formatThousands both place their commas through
 * insertThousandSeparators, and createImageSpan wraps the drawable in a CenteredImageSpan.
 */
package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;

import app.drawing.CenteredImageSpan;

import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {


    /**
     * If decoding throws, the stack trace is printed and the input is returned unchanged; "a%20b"
     * gives "a b".
     */
    public static String decodeUrl(String s) {
        try {
            s = java.net.URLDecoder.decode(s, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    public static String formatFloat(float value) {
        String result = String.valueOf(value);
        try {
            // A fraction made only of zeros is dropped, so 3.0f gives "3" and 3.5f stays "3.5".
            String[] splitResult = String.valueOf(value).split("\\.");
            if (splitResult.length > 1) {
                if ("0".equals(splitResult[1]) || "00".equals(splitResult[1])) {
                    result = splitResult[0];
                }
            } else {
                result = splitResult[0];

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String trimDecimal(String s){
        // A string longer than six characters loses everything from its last dot onward, so
        // "1234.56" becomes "1234", while the six-character "12.345" stays as it is.
        if (s.length() > 6 && s.contains(".")){
            s = s.substring(0, s.lastIndexOf("."));
        }
        return s;
    }

    public static String htmlToText(String str) {
        // Appending "" turns the Spanned into plain text, so the markup is dropped.
        return Html.fromHtml(str) + "";
    }

    public static String decodeUrlToText(String str) {
        try {
            // Percent escapes are decoded before the HTML is parsed, and on failure the raw input
            // is returned.
            return Html.fromHtml(URLDecoder.decode(str, "utf-8")) + "";
        } catch (Exception e) {
            e.printStackTrace();
            return str;
        }
    }

    public static int[] getLocationInWindow(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location;
    }

    public static SpannableString createImageSpan(Context context, String content, int start, int end, int drawable, int w, int h) {
        Drawable d = context.getResources().getDrawable(drawable);
        if (w == 0) {
            //原始大小
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        } else {
            //自定义大小
            d.setBounds(0, 0, w, h);
        }
        CenteredImageSpan span = new CenteredImageSpan(context, drawable);
        SpannableString spannableString = new SpannableString(content);
        // The image replaces characters start to end-1 of content. EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge outside the span.
        spannableString.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /**
     * 正则表达式：验证邮箱
     */
    public static boolean isEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        String reg = "[a-zA-Z0-9_\\.]+@[a-zA-Z0-9-]+[\\.a-zA-Z]+";
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    public static boolean isBlank(String v) {
        // Whitespace-only text counts as blank: "  " is blank and " a" is not.
        return v == null || v.trim().length() <= 0;
    }

    public static boolean isPhoneNumber(String phoneNumber){
        if (TextUtils.isEmpty(phoneNumber)) {
            return false;
        }
        // matches() needs the whole string to be exactly eleven digits starting with 1, so
        // "12345678901" passes and a "+86" prefix fails.
        String reg = "1\\d{10}";
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(phoneNumber);
        return matcher.matches();
    }

    public static boolean isNotBlank(String v) {
        return !isBlank(v);
    }

    /**
     * 格式化money
     *
     * @param type 2保留两位小数
     */
    public static String formatMoney(float money, int type) {
        boolean negative = false;
        // Formatting works on the absolute value, and the minus sign is added back on the dotted
        // path below.
        if (money < 0) {
            negative = true;
        }
        if (negative) {
            money = 0 - money;
        }

        String moneyStr = String.valueOf(money);

        if (type == 2) {
            // Because ".00" has no required integer digit, 0.5 formats as ".50", and the
            // empty-integer check below turns that into "0.50".
            moneyStr = new DecimalFormat(".00").format(money);
        }

        if (!moneyStr.contains(".")) {
            moneyStr = insertThousandSeparators(moneyStr) + "";
            if (TextUtils.isEmpty(moneyStr)) {
                moneyStr = "0";
            }
            return moneyStr;
        } else {
            String sub = insertThousandSeparators(moneyStr.substring(0, moneyStr.indexOf(".")));
            if (TextUtils.isEmpty(sub)) {
                sub = "0";
            }
            // For example, formatMoney(-1234.5f, 2) gives "1234.50", then the integer part becomes
            // "1,234", and the result is "-1,234.50".
            return (negative ? "-" : "") + sub + moneyStr.substring(moneyStr.indexOf("."));
        }
    }

    /**
     * 格式化千位分隔符
     */
    public static String formatThousands(int number) {
        return insertThousandSeparators(String.valueOf(number));
    }

    /**
     * 格式化千位分隔符
     *
     * @param str 待格式化的字符串
     * @return String
     */
    public static String insertThousandSeparators(String str) {
        if (str == null) {
            return "";
        }
        if (str.length() > 3) {
            StringBuilder sb = new StringBuilder(str);
            // length is the number of commas and shouAddLength the number of digits before the
            // first comma. Commas are inserted from the right so earlier positions stay valid:
            // "1234567" gets commas at 4 and then 1, giving "1,234,567".
            int length = (sb.length() - 1) / 3;
            int shouAddLength = (sb.length()) % 3 == 0 ? 3 : (sb.length()) % 3;
            for (int i = 1; i <= length; i++) {
                sb.insert(length * 3 + shouAddLength - i * 3, ",");
            }
            // A leading minus counts as a digit, so "-123456" first becomes "-,123,456"; the
            // replace removes that stray comma.
            str = sb.toString().replace("-,", "-");
        }
        return str;
    }

    /**
     * 下划线文字
     */
    public static SpannableString underlineText(String text) {
        SpannableString spannableString = new SpannableString(text);
        UnderlineSpan span = new UnderlineSpan();
        spannableString.setSpan(span, 0, spannableString.length(), 0);
        return spannableString;
    }

    public static boolean isEmpty(String v) {
        return v == null || v.length() == 0;
    }

    public static boolean isNotEmpty(String v) {
        return !isEmpty(v);
    }

    /**
     * Null becomes "", other text loses its leading and trailing blanks.
     */
    public static String trim(String v) {
        return v == null ? "" : v.trim();
    }

    public static String nullToEmpty(String v) {
        return v == null ? "" : v;
    }

    /**
     * An http or https address with a host.
     */
    public static boolean isUrl(String v) {
        if (isBlank(v)) {
            return false;
        }
        return Pattern.compile("^https?://[^\\s/$.?#][^\\s]*$", Pattern.CASE_INSENSITIVE).matcher(v.trim()).matches();
    }

    /**
     * The value rounded half up to the given number of decimals, always showing them: 3f gives
     * "3.00" for two.
     */
    public static String formatDecimal(float value, int scale) {
        // Going through String.valueOf avoids the float's binary expansion, so 2.675f rounds to
        // 2.68, not 2.67.
        return new java.math.BigDecimal(String.valueOf(value)).setScale(scale, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Whether the comma-separated id list holds the id.
     */
    public static boolean containsId(String ids, Object id) {
        if (isBlank(ids)) {
            return false;
        }
        // Tokens must match exactly: "1,12" holds 12 but not 2, and "1, 2" does not hold 2 because
        // the space stays in the token.
        return java.util.Arrays.asList(ids.split(",")).contains(String.valueOf(id));
    }

    /**
     * The id list with one more id at its end, comma-separated.
     */
    public static String appendId(String ids, Object id) {
        // No duplicate check is made, so appending 3 to "3" gives "3,3".
        return isBlank(ids) ? String.valueOf(id) : ids + "," + id;
    }
}
