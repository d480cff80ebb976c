/*
 * Holds payment order parameters as strings, including a signature and a full order string.
 */
package com.belnelin.common_dear.bean;

public class OrderEntity extends BaseEntity {
    public String prepayid;
    public String noncestr;
    public String timestamp;
    public String partnerid;
    public String appid;
    public String sign;
    public String orderInfoStr;
}
