/*
 * Holds one step's title and its selection flags: one for the step itself and one for each of its
 * two side lines.
 */
package com.belnelin.sjlsb.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class TaskStepStatusEntity extends BaseEntity {


    public static final long serialVersionUID = 1L;
    public String stepTitle;
    public boolean isSelect;
    public boolean leftSelect;//这个是左边的线是否选中
    public boolean rightSelect;//这个是右边的线是否选中
}
