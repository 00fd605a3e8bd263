/*
 * Carries one item's full detail: an int status code and one ResultBean, which nests a ShopBean.
 * Every value, prices and sales included, is a String, so callers must parse a value before doing
 * any arithmetic with it. ResultBean and ShopBean are both Serializable, so the whole item can be
 * put into an Intent; any field type added to them must also be Serializable, or putting the item
 * fails at run time.
 */
package com.zenletro.ddf.hhsh.bean;

import java.io.Serializable;
import java.util.List;

/** The goods detail answer: code 200 and the item. */
public class GoodDetailBean {
    /**
     * An int here, unlike the String code of BrandBean and HomeGoodsBean, so it is compared with
     * the number 200, not the text "200".
     */
    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    /** One item in full; it travels to ShareActivity in an Intent. */
    public static class ResultBean implements Serializable {
        private String num_iid;
        private String goods_type;
        private String user_type;
        private String title;
        /**
         * A list of pictures here, whereas ShopBean's pict_url and the list beans' pict_url are
         * single strings.
         */
        private List<String> pict_url;
        private String reserve_price;
        private String coupon_price;
        private String coupon_money;
        private String coupon_click_url;
        private String fanli_money;
        private String upgrade_money;
        private String month_sales;
        private String provcity;
        private String video_url;
        /**
         * A list of strings, read through getContont.
         */
        private List<String> contont;
        /**
         * A nested object here; in HomeTypeListBean the shop field is a plain String, so one form
         * cannot be copied straight into the other.
         */
        private ShopBean shop;

        public String getNum_iid() {
            return num_iid;
        }

        /**
         * Setters exist only for the id, user type, title, pictures, prices, coupon fields and
         * fanli_money; the other fields cannot be changed from outside.
         */
        public void setNum_iid(String num_iid) {
            this.num_iid = num_iid;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public String getUser_type() {
            return user_type;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<String> getPict_url() {
            return pict_url;
        }

        public void setPict_url(List<String> pict_url) {
            this.pict_url = pict_url;
        }

        public String getReserve_price() {
            return reserve_price;
        }

        public void setReserve_price(String reserve_price) {
            this.reserve_price = reserve_price;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public String getCoupon_money() {
            return coupon_money;
        }

        public void setCoupon_money(String coupon_money) {
            this.coupon_money = coupon_money;
        }

        public String getCoupon_click_url() {
            return coupon_click_url;
        }

        public void setCoupon_click_url(String coupon_click_url) {
            this.coupon_click_url = coupon_click_url;
        }

        public String getFanli_money() {
            return fanli_money;
        }

        public void setFanli_money(String fanli_money) {
            this.fanli_money = fanli_money;
        }

        public String getUpgrade_money() {
            return upgrade_money;
        }

        public String getMonth_sales() {
            return month_sales;
        }

        public String getProvcity() {
            return provcity;
        }

        public String getVideo_url() {
            return video_url;
        }

        public List<String> getContont() {
            return contont;
        }

        public ShopBean getShop() {
            return shop;
        }

        /** The shop: shop_type "C" is Taobao and "B" Tmall. */
        public static class ShopBean implements Serializable {
            private String shop_type;
            private String shop_title;
            /**
             * A separate field from shop_type; only shop_type carries the "C" and "B" values named
             * above.
             */
            private String type;
            /**
             * A single picture string for the shop, unlike the item's list of the same name.
             */
            private String pict_url;

            public String getShop_type() {
                return shop_type;
            }

            public String getShop_title() {
                return shop_title;
            }

            public String getType() {
                return type;
            }

            public String getPict_url() {
                return pict_url;
            }
        }
    }
}
