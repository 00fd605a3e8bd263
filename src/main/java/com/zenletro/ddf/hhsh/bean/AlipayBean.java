package com.zenletro.ddf.hhsh.bean;

/** The answer to binding a payout account: code 200 and a message. */
public class AlipayBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
