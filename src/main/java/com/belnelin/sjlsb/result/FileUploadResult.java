package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.bean.FileUploadEntity;
import com.belnelin.common_dear.result.BaseResult;

/**
 * Response whose data is one FileUploadEntity, alongside BaseResult's status fields.
 */
public class FileUploadResult extends BaseResult {
    public FileUploadEntity data;
}
