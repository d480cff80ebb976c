package com.yj.zbsdk.core.permission;

/** One runtime permission and whether the user granted it. */
public class Permission {
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
