package com.belnelin.module_app.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import f.a.a.a.d.a_2;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.c().g(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    // tag stays null when the launching Intent has no "tag" extra. LoginActivity then skips
    // sending it on success.
    substitute.tag = substitute.getIntent().getStringExtra("tag");
  }
}
