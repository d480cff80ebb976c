/*
 * Builds the aid/recommendList request, passing an extra 1 to the base constructor, and fills
 * showType and stepType either from the caller or, on one channel, from fixed values before
 * logging.
 */
package com.belnelin.sjlsb.request;

import com.belnelin.common_dear.request.AnRequestBase;
import com.belnelin.sjlsb.MyApplication;

import app.util.LogUtil;

public class RGetPushTaskRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RGetPushTaskRequest(int showType,int stepType) {
        super(TYPE_NORMAL, 0, "aid/recommendList", "",1);
        // On this channel the arguments are ignored, so showType is always 1 and stepType always
        // 0.
        if(MyApplication.getInstance().isYq11050Channel()){
            mRequestParams.add("showType", "1");
            mRequestParams.add("stepType", "0");
        }else{
            mRequestParams.add("showType", ""+showType);
            // A stepType of -1 means no stepType parameter at all; for example, (2, -1) sends only
            // showType as "2".
            if(stepType!=-1){
                mRequestParams.add("stepType", ""+stepType);
            }
        }

        LogUtil.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
