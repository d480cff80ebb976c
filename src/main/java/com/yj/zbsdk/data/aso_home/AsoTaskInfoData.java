package com.yj.zbsdk.data.aso_home;

import com.yj.zbsdk.data.ZbTaskInfoData;

/** One ASO task of the hall list. */
public class AsoTaskInfoData extends ZbTaskInfoData {
}
