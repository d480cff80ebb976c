package com.yj.zbsdk.data.zb_my_message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A group of common questions (type_name) with its questions; select: the group is open. */
public class Zb_MessageQuestionData implements Serializable {
    public String id = "";
    public String type_name = "";
    public boolean select;
    public List<Zb_MessageRowsData> rows = new ArrayList<>();
}
