package com.zenletro.ddf.hhsh.bean;

/** A plain answer: its code (200 is success) and message, and what an update gave back. */
public class BaseBean {
    private int code2;
    private String msg2;
    private ResultBean result;

    public int getCode2() {
        return code2;
    }

    public String getMsg2() {
        return msg2;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String url;
        private String nick_name;
        private String avatar;

        public String getUrl() {
            return url;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
