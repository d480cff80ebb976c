/*
 * Static checks of the running device's SDK level against fixed thresholds. isApiAbove21 is a
 * strict comparison, so API 21 itself returns false.
 */
package app.image;

public class AndroidVersion {
    //    是否高于API 21
    public static boolean isApiAbove21() {
        return android.os.Build.VERSION.SDK_INT > 21;
    }

    //    是否是android8.0以下
    public static boolean isApiBelow26() {
        return android.os.Build.VERSION.SDK_INT < 26;
    }

    //    是否是androidQ以下
    public static boolean isApiBelow29() {
        return android.os.Build.VERSION.SDK_INT < 29;
    }
}
