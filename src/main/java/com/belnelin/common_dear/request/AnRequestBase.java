/*
 * Builds the URL and parameter set for an API call. Both constructors run buildRequest, which
 * picks a host, joins the action path to it and copies the map from RequestSigner into a
 * RequestParams. Subclasses add their own parameters to mRequestParams after super returns.
 */
package com.belnelin.common_dear.request;

import com.loopj.android.http.RequestParams;

import app.config.ApiConfig;
import app.config.BaseConfig;
import app.util.RequestSigner;

import java.io.Serializable;
import java.util.Map;

import org.json.JSONObject;

public class AnRequestBase implements Serializable, BaseConfig{
    private static final long serialVersionUID = 1L;
    public RequestParams mRequestParams;
    public JSONObject mJson;
    public static int TYPE_NORMAL;
    public String mUrl;
    public String mAction;
    public int mPlatformType;
    public AnRequestBase(int serverType, int signType, String action, String flag) {
        buildRequest(signType, action, flag, 0);
    }
    private void buildRequest(int signType, String action, String flag, int platformType) {
        mAction = action;
        mPlatformType = platformType;

        // platformType 1 selects ApiConfig.backupUrl and any other value selects baseUrl; the
        // four-argument constructor passes 0. For action config/getServiceUrl with platform 0, the
        // URL is baseUrl followed directly by that path, with no separator added.
        if (platformType == 1) {
            mUrl = ApiConfig.backupUrl + action;
        } else {
            mUrl = ApiConfig.baseUrl + action;
        }
        mRequestParams = new RequestParams();
        Map<String, String> params = RequestSigner.getInstance().buildParams(signType, action, "api", flag, platformType);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            mRequestParams.add(entry.getKey(), entry.getValue());
        }
    }

    public AnRequestBase(int serverType, int signType, String action, String flag, int platformType) {
        buildRequest(signType, action, flag, platformType);
    }

    public int getPlatformType() {
        return mPlatformType;
    }

    public RequestParams getRequestParams() {
        return mRequestParams;
    }

    public String getUrl() {
        return mUrl;
    }
}
