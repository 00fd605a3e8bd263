package com.zenletro.ddf.hhsh.bean;

/** The answer of a registration or code sign-in: the new session's token and the user's name and avatar. */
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

    public static class ResultBean {
        private String token;
        private String nick_name;
        private String avatar;

        public String getToken() {
            return token;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
