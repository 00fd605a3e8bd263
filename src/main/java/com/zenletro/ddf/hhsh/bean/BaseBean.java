package com.zenletro.ddf.hhsh.bean;

/** A plain answer: its code (200 is success) and message. */
public class BaseBean {
    private int code2;
    private String msg2;

    public int getCode2() {
        return code2;
    }

    public String getMsg2() {
        return msg2;
    }
}
