/*
 * Holds a list answer of goods with an int code. Its ResultBean has getters only and, unlike the
 * detail and list items, is not Serializable, so it cannot be put into an Intent as it is.
 */
package com.zenletro.ddf.hhsh.bean;

import java.util.List;

/** The "you may like" answer: code 200 and goods of the same category. */
public class GoodLikeListBean {
    private int code;
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String num_iid;
        private String goods_type;
        private String user_type;
        private String title;
        /**
         * A single picture string, where GoodDetailBean keeps a list.
         */
        private String pict_url;
        /**
         * One price field, where the detail answer keeps reserve_price and coupon_price apart.
         */
        private String price;
        private String fanli_money;
        private String month_sales;
        private String coupon_click_url;

        public String getNum_iid() {
            return num_iid;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public String getUser_type() {
            return user_type;
        }

        public String getTitle() {
            return title;
        }

        public String getPict_url() {
            return pict_url;
        }

        public String getPrice() {
            return price;
        }

        public String getFanli_money() {
            return fanli_money;
        }

        public String getMonth_sales() {
            return month_sales;
        }

        public String getCoupon_click_url() {
            return coupon_click_url;
        }
    }
}
