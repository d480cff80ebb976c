/*
 * Fills SignActivity's injected field from the launching intent: it looks up the serialization
 * service, then copies the boolean extra "isRedEnvelope" into isRedEnvelope, keeping the field's
 * current value when the extra is absent.
 */
package com.cyrilia.module_earn.sign;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SignActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SignActivity substitute = (SignActivity)target;
    substitute.isRedEnvelope = substitute.getIntent().getBooleanExtra("isRedEnvelope", substitute.isRedEnvelope);
  }
}
