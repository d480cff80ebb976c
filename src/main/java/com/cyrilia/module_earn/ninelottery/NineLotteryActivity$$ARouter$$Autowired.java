/*
 * Injects intent extras into NineLotteryActivity for ARouter. inject copies the boolean extra
 * "isRedEnvelope" into redEnvelopeMode, and keeps the field's current value when the launching
 * intent lacks that extra.
 */
package com.cyrilia.module_earn.ninelottery;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NineLotteryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NineLotteryActivity substitute = (NineLotteryActivity)target;
    substitute.redEnvelopeMode = substitute.getIntent().getBooleanExtra("isRedEnvelope", substitute.redEnvelopeMode);
  }
}
