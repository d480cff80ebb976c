/*
 * Reads the call screen's launch arguments from its Intent: callType keeps its current field value
 * when the extra is missing, and phoneNumber becomes null. The target must be a CallPhoneActivity
 * or the cast fails.
 */
package com.cyrilia.module_video.callphone;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CallPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CallPhoneActivity substitute = (CallPhoneActivity)target;
    substitute.callType = substitute.getIntent().getIntExtra("callType", substitute.callType);
    substitute.phoneNumber = substitute.getIntent().getStringExtra("phoneNumber");
  }
}
