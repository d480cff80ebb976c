package com.yj.zbsdk.data.zb_taskdetails;

import java.io.Serializable;

/** Who wrote an evaluation. */
public class UserDTO implements Serializable {
    public String id = "";
    public String user_name = "";
    public String head_img = "";
}
