package lib.base.common.entity;

import com.belnelin.common_dear.bean.BaseEntity;

/**
 * Remaining count of the CPL/WeChat prompt and what to show: type 0 neither, 1 the dialog,
 * 2 the make-up card, 3 nothing.
 */
public class CplWxCount extends BaseEntity {
    private int count;
    private int type;

    public int getCount() {
        return count;
    }

    public int getType() {
        return type;
    }
}
