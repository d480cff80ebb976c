package com.belnelin.common_dear.commomn_http.entity;

/**
 * Retrofit接口的返回体 {code, msg, data}；只有 code 200 是成功。
 */
public class BaseResponse<T> {
    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
