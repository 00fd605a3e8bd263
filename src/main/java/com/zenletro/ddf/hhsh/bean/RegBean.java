package com.zenletro.ddf.hhsh.bean;

/** The answer of a registration or code sign-in: the signed-in user with the new session's token. */
public class RegBean {
    private int code;
    private String msg;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ResultBean getResult() {
        return result;
    }

    /** The signed-in user, as the other sign-in answers give it. */
    public static class ResultBean extends UserInfoBean.ResultBean {
    }
}
