/*
 * Holds a page of goods with an int code. Each entry is Serializable and read only through
 * getters. Its fields overlap with GoodDetailBean's item, but the shape differs: shop is a String,
 * pict_url is one picture with a separate small_images list, and there is an extra price field.
 * Code that turns a list entry into a detail item has to map these fields one by one.
 */
package com.zenletro.ddf.hhsh.bean;

import java.io.Serializable;
import java.util.List;

/** A page of goods: code 200 and the goods. */
public class HomeTypeListBean {
    private int code;
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    /** One goods entry of a list; it travels to GoodDetailsActivity in an Intent. */
    public static class ResultBean implements Serializable {
        private String num_iid;
        private String goods_type;
        private String user_type;
        /**
         * A plain String here, where GoodDetailBean holds a ShopBean object.
         */
        private String shop;
        private String title;
        /**
         * The one main picture; the other pictures are in small_images.
         */
        private String pict_url;
        /**
         * A list, unlike pict_url; any List put here must be Serializable so the entry can travel
         * in an Intent.
         */
        private List<String> small_images;
        /**
         * Comes in addition to reserve_price and coupon_price, which GoodDetailBean carries
         * without a plain price.
         */
        private String price;
        private String reserve_price;
        private String coupon_price;
        private String coupon_money;
        private String coupon_click_url;
        private String fanli_money;
        private String upgrade_money;
        /**
         * Like every other field here, a String, parsed before any numeric use.
         */
        private String month_sales;

        public String getNum_iid() {
            return num_iid;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public String getUser_type() {
            return user_type;
        }

        public String getShop() {
            return shop;
        }

        public String getTitle() {
            return title;
        }

        public String getPict_url() {
            return pict_url;
        }

        public List<String> getSmall_images() {
            return small_images;
        }

        public String getPrice() {
            return price;
        }

        public String getReserve_price() {
            return reserve_price;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getCoupon_money() {
            return coupon_money;
        }

        public String getCoupon_click_url() {
            return coupon_click_url;
        }

        public String getFanli_money() {
            return fanli_money;
        }

        public String getUpgrade_money() {
            return upgrade_money;
        }

        public String getMonth_sales() {
            return month_sales;
        }
    }
}
