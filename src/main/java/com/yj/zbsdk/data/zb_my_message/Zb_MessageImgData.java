package com.yj.zbsdk.data.zb_my_message;

import java.io.Serializable;

/** One picture of a service chat message (its path under the image host). */
public class Zb_MessageImgData implements Serializable {
    public String img = "";
}
