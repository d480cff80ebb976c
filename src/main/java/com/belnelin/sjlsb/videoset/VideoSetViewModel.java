/*
 * View model that the video settings screen creates and observes; init performs no setup.
 */
package com.belnelin.sjlsb.videoset;

import com.belnelin.common_dear.base.BaseModel;

public class VideoSetViewModel extends BaseModel {

    public void init() {

    }

}
