/*
 * Copies the "tag" string extra from a LoginActivity's launching Intent into its tag field when
 * inject is given that activity, after fetching ARouter's SerializationService.
 */
package com.belnelin.module_app.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a LoginActivity.
    LoginActivity substitute = (LoginActivity)target;
    // tag becomes null when the Intent carries no "tag" extra.
    substitute.tag = substitute.getIntent().getStringExtra("tag");
  }
}
