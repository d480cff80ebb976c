package lib.base.common.callback;

/**
 * Result of CommonRequestUtil.getCplWXCountData: a count (or the type, on the wall page) and the
 * type (0 close dialog and card, 1 show the dialog, 2 show the card, 3 neither).
 */
public interface CplCountCallBack {
    void onResult(int count, int type);
}
