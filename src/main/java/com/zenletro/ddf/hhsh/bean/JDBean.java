/*
 * Holds one page of JD goods as plain data: an int status code and a list of goods rows, each with
 * its prices, order count and a nested list of coupons. The classes expose getters only, so
 * whatever fills them writes the fields directly; a field never set stays null, and code stays 0.
 */
package com.zenletro.ddf.hhsh.bean;

import java.util.List;

/** A page of JD goods: code 200 and the goods. */
public class JDBean {
    private int code;
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String skuId;
        private String skuName;
        private String imageurl;
        /**
         * Both prices and inOrderCount are strings, so callers must parse them before any
         * arithmetic or comparison.
         */
        private String wlPrice;
        private String pcPrice;
        private String inOrderCount;
        private List<CouponListBean> couponList;

        public String getSkuId() {
            return skuId;
        }

        public String getSkuName() {
            return skuName;
        }

        public String getImageurl() {
            return imageurl;
        }

        public String getWlPrice() {
            return wlPrice;
        }

        public String getPcPrice() {
            return pcPrice;
        }

        public String getInOrderCount() {
            return inOrderCount;
        }

        public List<CouponListBean> getCouponList() {
            return couponList;
        }

        public static class CouponListBean {
            private String discount;
            private String link;

            public String getDiscount() {
                return discount;
            }

            public String getLink() {
                return link;
            }
        }
    }
}
