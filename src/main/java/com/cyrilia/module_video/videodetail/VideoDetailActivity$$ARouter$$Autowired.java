/*
 * Copies the intent extras of a VideoDetailActivity into its @Autowired fields, as ARouter's
 * ISyringe hook does when the activity asks to be injected.
 */
package com.cyrilia.module_video.videodetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class VideoDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoDetailActivity substitute = (VideoDetailActivity)target;
    // Int extras fall back to the field's current value when absent, while string extras become
    // null when their key is missing.
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    substitute.sessionId = substitute.getIntent().getStringExtra("sessionId");
    substitute.keyword = substitute.getIntent().getStringExtra("keyword");
    substitute.pageIndex = substitute.getIntent().getIntExtra("pageIndex", substitute.pageIndex);
    substitute.goType = substitute.getIntent().getIntExtra("goType", substitute.goType);
  }
}
