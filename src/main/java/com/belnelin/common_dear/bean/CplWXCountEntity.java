/*
 * Holds two private counts, showSignNum and standardNum, behind plain getters and setters; both
 * start at zero.
 */
package com.belnelin.common_dear.bean;

public class CplWXCountEntity extends BaseEntity {
    private int showSignNum;
    private int standardNum;

    public int getShowSignNum() {
        return showSignNum;
    }

    public int getStandardNum() {
        return standardNum;
    }

    public void setShowSignNum(int showSignNum) {
        this.showSignNum = showSignNum;
    }

    public void setStandardNum(int standardNum) {
        this.standardNum = standardNum;
    }
}
