/*
 * Copies the launch Intent's "key" and "title" string extras into the matching fields of the
 * ClockInRuleActivity passed to inject.
 */
package com.cyrilia.module_earn.clockinrule;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ClockInRuleActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The target must be a ClockInRuleActivity, or this cast throws.
        ClockInRuleActivity substitute = (ClockInRuleActivity)target;
        // A missing extra leaves the field null.
        substitute.key = substitute.getIntent().getStringExtra("key");
        substitute.title = substitute.getIntent().getStringExtra("title");
    }
}
