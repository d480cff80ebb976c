package com.yj.zbsdk.data;

/** The backend's answer to the installed-apps check. */
public class CheckAppData {
    /** The installed apps the backend knows, as it names them. */
    public String app_names = "";
}
