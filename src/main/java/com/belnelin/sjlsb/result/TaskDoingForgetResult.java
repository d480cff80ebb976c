package com.belnelin.sjlsb.result;

import com.belnelin.common_dear.result.BaseResult;

/**
 * Response that carries only BaseResult's status fields.
 */
public class TaskDoingForgetResult extends BaseResult {
}
