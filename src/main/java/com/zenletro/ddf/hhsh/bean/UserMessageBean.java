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

    /** The signed-in user, with the grade's name and the mall vouchers. */
    public static class ResultBean extends UserInfoBean.ResultBean {
        private String grade_name;
        private String voucher;

        public String getGrade_name() {
            return grade_name;
        }

        public String getVoucher() {
            return voucher;
        }
    }
}
