package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.bean.TaskDialogEntity;
import com.belnelin.common_dear.result.BaseResult;

/**
 * Response whose data is one TaskDialogEntity, alongside BaseResult's status fields.
 */
public class TaskDialogResult extends BaseResult {
    public TaskDialogEntity data;
}
