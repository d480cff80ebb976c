/*
 * Performs decimal arithmetic and formatting for money-like values by routing float and BigDecimal
 * inputs through BigDecimal and rounding with setScale. Floats are first turned into BigDecimal
 * through their shortest decimal text by toBigDecimal. They are then summed or multiplied exactly
 * and rounded only once, so binary float noise does not reach results. Most helpers default to two
 * decimal places and strip trailing zeros from what they return.
 */
package app.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DecimalUtil {

    /**
     * Null yields "0"; a non-null value prints without exponent notation.
     */
    public static String toPlainString2(BigDecimal bigDecimal){
        return bigDecimal!=null?bigDecimal.toPlainString():"0";
    }


    /**
     * Adds every value exactly starting from zero, then rounds once; each element must be
     * non-null, and an empty argument list gives 0.
     */
    public static BigDecimal sumScaled(int newScale,BigDecimal... bigDecimals) {
        BigDecimal bigDecimal = new BigDecimal(0);
        for (BigDecimal val : bigDecimals) {
            bigDecimal = bigDecimal.add(val);
        }
        return setScale(bigDecimal, newScale);
    }

    public static BigDecimal sum(BigDecimal... bigDecimals){
        return sumScaled(2,bigDecimals);
    }


    public static BigDecimal toBigDecimal(Float f) {
        BigDecimal decimal = new BigDecimal(0);
        if (f != null) {
            // Going through Float.toString keeps the short decimal form, so 0.1f becomes 0.1
            // instead of the 0.100000001490116... that new BigDecimal(float) would give.
            decimal = new BigDecimal(Float.toString(f));
        }
        return decimal.stripTrailingZeros();
    }

    public static float addFloatsScaled(int newScale,float... floats) {
        BigDecimal decimal = new BigDecimal(0);
        for (float val : floats)
            decimal = decimal.add(toBigDecimal(val));
        Logger.error("floatAddData==", decimal + "");
        return setScale(decimal, newScale).floatValue();
    }


    public static float addFloats(float... floats) {
        return addFloatsScaled(2,floats);
    }

    public static String addFloatsAsStringScaled(int newScale,float... floats) {
        BigDecimal decimal = new BigDecimal(0);
        for (float val : floats)
            decimal = decimal.add(toBigDecimal(val));
        decimal = setScale(decimal, newScale);
        return decimal.toPlainString();

    }

    public static String addFloatsAsString(float... floats) {
        return addFloatsAsStringScaled(2,floats)    ;
    }


    public static String formatScale(BigDecimal bigDecimal, int newScale) {
        return bigDecimal.setScale(newScale, RoundingMode.HALF_DOWN).stripTrailingZeros().toPlainString();
    }


    /**
     * HALF_DOWN rounds exact ties toward zero, then trailing zeros are dropped: 2.345 at scale 2
     * gives 2.34, 2.346 gives 2.35, and 1.50 gives 1.5.
     */
    public static BigDecimal setScale(BigDecimal bigDecimal, int newScale) {
        return bigDecimal.setScale(newScale, RoundingMode.HALF_DOWN).stripTrailingZeros();
    }

    public static BigDecimal parseBigDecimal(String str) {
        BigDecimal bigDecimal = new BigDecimal(0);
        try {
            // Null or empty text gives 0; unparsable text is caught and also leaves 0.
            bigDecimal = TextUtils.isEmpty(str) ? new BigDecimal(0) : new BigDecimal(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bigDecimal.stripTrailingZeros();
    }

    public static float multiply(float a, float b) {
        return setScale(toBigDecimal(a).multiply(toBigDecimal(b)), 2).floatValue();
    }

    public static String format(float f) {
        return addFloatsAsString(f);
    }

    public static String format(BigDecimal bigDecimal) {
        return formatScale(bigDecimal, 2);
    }

    public static String format(BigDecimal bigDecimal, int newScale) {
        return formatScale(bigDecimal, newScale);
    }

}
