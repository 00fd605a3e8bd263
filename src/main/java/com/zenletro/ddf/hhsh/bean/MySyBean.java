/*
 * Holds the user's balance and four estimate figures in one result object. As in MxBean, code is a
 * String, and every amount is a String too, so the figures are shown as given unless the caller
 * parses them.
 */
package com.zenletro.ddf.hhsh.bean;

/** The user's money: code "200", the balance and the estimated earnings by period. */
public class MySyBean {
    private String code;
    private String msg;
    private ResultBean result;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String today_estimate;
        private String yestoday_estimate;
        private String month;
        private String last_month;
        /**
         * balance is text; comparing it with a withdrawal amount needs parsing first.
         */
        private String balance;

        public String getToday_estimate() {
            return today_estimate;
        }

        public String getYestoday_estimate() {
            return yestoday_estimate;
        }

        public String getMonth() {
            return month;
        }

        public String getLast_month() {
            return last_month;
        }

        public String getBalance() {
            return balance;
        }
    }
}
