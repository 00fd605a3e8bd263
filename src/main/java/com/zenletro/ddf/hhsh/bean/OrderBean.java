/*
 * Groups the user's orders into six lists inside one result object: three self lists and three p2
 * lists, named by the suffixes pdd, tb and jd. All six share the SelfpddBean row type, so one loop
 * or adapter can walk any of them. The row's order_type and order_state are strings whose values
 * this class does not interpret. A list that was never set is null rather than empty.
 */
package com.zenletro.ddf.hhsh.bean;

import java.util.List;

/** The user's orders by platform: code 200 and six lists of one kind of row. */
public class OrderBean {
    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Check each list for null before iterating, since no field here is given a default list.
         */
        private List<SelfpddBean> selfpdd;
        private List<SelfpddBean> selftb;
        private List<SelfpddBean> selfjd;
        private List<SelfpddBean> p2_jd;
        private List<SelfpddBean> p2_tb;
        private List<SelfpddBean> p2_pdd;

        public List<SelfpddBean> getSelfpdd() {
            return selfpdd;
        }

        public List<SelfpddBean> getSelftb() {
            return selftb;
        }

        public List<SelfpddBean> getSelfjd() {
            return selfjd;
        }

        public List<SelfpddBean> getP2_jd() {
            return p2_jd;
        }

        public List<SelfpddBean> getP2_tb() {
            return p2_tb;
        }

        public List<SelfpddBean> getP2_pdd() {
            return p2_pdd;
        }

        /**
         * This row type is reused by all six lists, so adding a field here adds it to every list
         * at once.
         */
        public static class SelfpddBean {
            private String pict_url;
            private String re_money;
            private String good_title;
            private String add_time;
            /**
             * amount_pay and re_money are strings; parse them before summing a list.
             */
            private String amount_pay;
            private String order_type;
            private String order_sn;
            private String order_state;

            public String getPict_url() {
                return pict_url;
            }

            public String getRe_money() {
                return re_money;
            }

            public String getGood_title() {
                return good_title;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getAmount_pay() {
                return amount_pay;
            }

            public String getOrder_type() {
                return order_type;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public String getOrder_state() {
                return order_state;
            }
        }
    }
}
