package com.yj.zbsdk.data.zb_tabs;

import java.util.ArrayList;
import java.util.List;

/** The task categories of the hall's tabs. */
public class ZbTabsData {
    public List<Tab> list = new ArrayList<>();

    public static class Tab {
        public int id;
        public String name = "";
    }
}
