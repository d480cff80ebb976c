/*
 * Fetches a config string by key through CommonConfigUtil and publishes the first returned value
 * to configValue. setLoading resets the page counter and starts the request. onConfigLoaded then
 * publishes the result and ends the loading state.
 */
package com.cyrilia.module_earn.clockinrule;

import androidx.lifecycle.MutableLiveData;

import com.landario.common_conmon.conmon_request.utils.CommonConfigUtil;
import com.belnelin.common_dear.base.BaseModel;

import app.util.StringUtils;

import java.util.List;

public class ClockInRuleViewModel extends BaseModel {

    public MutableLiveData<String> keyData = new MutableLiveData<>();//配置key
    public MutableLiveData<String> configValue = new MutableLiveData<>();//配置内容

    public void initData() {

    }

    @Override
    public void setLoading(boolean isHttpLoadingDialog) {
        super.setLoading(isHttpLoadingDialog);
        currentPage = 1;
        loadConfig();
    }

    public void loadConfig() {
        // With no key set, no request is made and finishLoading is never reached.
        if (keyData.getValue() != null) {//key不为空才获取
            CommonConfigUtil.getInstance().getConfigByKeyData(new String[]{keyData.getValue()}, disposables,
                    this::onConfigLoaded);//按key获取配置
        }
    }

    private void onConfigLoaded(List data) {
        // Only a non-empty first element is published. An empty or missing result keeps the
        // previous value, but loading still finishes.
        if (data != null && data.size() > 0 && StringUtils.isNotEmpty((String) data.get(0))) {
            configValue.setValue((String) data.get(0));//设置进去
        }
        finishLoading();//加载完成
    }
}
