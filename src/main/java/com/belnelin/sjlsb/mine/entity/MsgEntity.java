/*
 * One message with content, status, type and creation time, on top of the inherited jump data.
 */
package com.belnelin.sjlsb.mine.entity;

import com.belnelin.common_dear.bean.JumpEntity;

public class MsgEntity extends JumpEntity {

    public String content;
    public int status;
    public String createTime;
    public int type;
}
