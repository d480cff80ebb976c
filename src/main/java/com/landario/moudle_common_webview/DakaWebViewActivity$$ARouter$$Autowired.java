/*
 * Copies the "url", "title", "statusBarColor" and "statusBarBool" intent extras into the matching
 * public fields of the DakaWebViewActivity passed to inject. A string field becomes null when its
 * extra is absent.
 */
package com.landario.moudle_common_webview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DakaWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DakaWebViewActivity substitute = (DakaWebViewActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.statusBarColor = substitute.getIntent().getStringExtra("statusBarColor");
    // The field's current value is passed as the default, so a missing extra leaves statusBarBool
    // as it was, which is false unless already set.
    substitute.statusBarBool = substitute.getIntent().getBooleanExtra("statusBarBool", substitute.statusBarBool);
  }
}
