/*
 * Holds one page of money-log rows; unlike the int codes of JDBean and MyOrderListBean, code here
 * is a String, so a success test needs String equality rather than an int comparison.
 */
package com.zenletro.ddf.hhsh.bean;

import java.util.List;

/** A page of the user's money log (earnings or withdrawals): code "200" and the entries. */
public class MxBean {
    private String code;
    private String msg;
    private List<ResultBean> result;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String title;
        private String money;
        private String add_time;
        /**
         * state is free text; this class gives its values no meaning.
         */
        private String state;

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getState() {
            return state;
        }
    }
}
