/*
 * Holds one page of the user's orders as a status code and a list of order rows. Each row's
 * picture URL, title, time, order number, price and re_money are all strings meant for display.
 */
package com.zenletro.ddf.hhsh.bean;

import java.util.List;

/** A page of the user's orders: code 200 and the orders. */
public class MyOrderListBean {
    private int code;
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String pict_url;
        private String good_title;
        private String add_time;
        private String order_sn;
        private String good_price;
        /**
         * good_price and re_money are strings, so any total over a page needs each one parsed
         * first.
         */
        private String re_money;

        public String getPict_url() {
            return pict_url;
        }

        public String getGood_title() {
            return good_title;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getGood_price() {
            return good_price;
        }

        public String getRe_money() {
            return re_money;
        }
    }
}
