package com.zenletro.ddf.hhsh.bean;

/**
 * The version check's answer: code 200 when the app is current, else where to get the update,
 * whether it is forced (qianggeng not "0") and the text to show.
 */
public class VerBean {
    private int code;
    private String down_link;
    private String qianggeng;
    private String qianggeng_info;

    public int getCode() {
        return code;
    }

    public String getDown_link() {
        return down_link;
    }

    public String getQianggeng() {
        return qianggeng;
    }

    public String getQianggeng_info() {
        return qianggeng_info;
    }
}
