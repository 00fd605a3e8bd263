package com.zenletro.ddf.hhsh.bean;

/** The signed-in user's profile: 200 with it, 400 when the session has ended. */
public class UserMessageBean {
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
        private int id;
        private String token;
        private int level;
        private String grade_name;
        private String phone;
        private String ali_account;
        private String name;
        private String nick_name;
        private String avatar;
        private String voucher;

        public int getId() {
            return id;
        }

        public String getToken() {
            return token;
        }

        public int getLevel() {
            return level;
        }

        public String getGrade_name() {
            return grade_name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAli_account() {
            return ali_account;
        }

        public String getName() {
            return name;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getVoucher() {
            return voucher;
        }
    }
}
