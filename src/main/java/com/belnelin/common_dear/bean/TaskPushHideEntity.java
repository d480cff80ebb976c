/*
 * Small record of an ad id, its used weight and a disposeAt long value, with a toString that
 * prints all three.
 */
package com.belnelin.common_dear.bean;

public class TaskPushHideEntity extends BaseEntity {

    private static final long serialVersionUID = 1L;

    public int adId;
    public int weightUsed;
    public long disposeAt;

    @Override
    public String toString() {
        return "TaskPushHideEntity{" +
                "adId=" + adId +
                ", weightUsed=" + weightUsed +
                ", disposeAt=" + disposeAt +
                '}';
    }

}
