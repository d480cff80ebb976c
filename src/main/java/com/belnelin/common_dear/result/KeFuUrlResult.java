/*
 * Response envelope whose data field carries one KefuEntity payload.
 */
package com.belnelin.common_dear.result;

import com.belnelin.common_dear.bean.KefuEntity;

public class KeFuUrlResult extends BaseResult {
    public KefuEntity data;
}
