package com.zenletro.ddf.hhsh.bean;

import java.util.List;

/** JD goods. */
public class JDBean {

    public static class ResultBean {
        private String skuId;
        private String skuName;
        private String imageurl;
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
