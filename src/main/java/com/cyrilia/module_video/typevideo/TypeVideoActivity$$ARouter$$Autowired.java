/*
 * Fills TypeVideoActivity.setType from the launching intent's "setType" int extra, keeping the
 * field's current value, 3, when that extra is absent.
 */
package com.cyrilia.module_video.typevideo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TypeVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TypeVideoActivity substitute = (TypeVideoActivity)target;
    substitute.setType = substitute.getIntent().getIntExtra("setType", substitute.setType);
  }
}
