/*
 * Holds a page of products with a String code. The list sits one level down, so readers reach it
 * through getResult().getProducts(). ProductsBean shares itemid, itemshorttitle, itempic and
 * itemendprice with BrandBean's ItemBean, but it is a separate class rather than a subclass, so
 * code written for ItemBean cannot take it; BrandProduct's ProductsBean is the subclass. It also
 * adds the title, price, sales, coupon and tkmoney fields.
 */
package com.zenletro.ddf.hhsh.bean;

import java.util.List;

/** The home goods list: code "200" and a page of products. */
public class HomeGoodsBean {
    private String code;
    private ResultBean result;

    public String getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ProductsBean> products;

        public List<ProductsBean> getProducts() {
            return products;
        }

        /**
         * Getters only, and not Serializable, unlike BrandBean's ItemBean.
         */
        public static class ProductsBean {
            private String itemid;
            private String itemshorttitle;
            private String itemtitle;
            private String itempic;
            /**
             * Prices, sales and money are Strings, so they must be parsed before any sum.
             */
            private String itemprice;
            private String itemsale;
            private String couponmoney;
            private String itemendprice;
            private String tkmoney;

            public String getItemid() {
                return itemid;
            }

            public String getItemshorttitle() {
                return itemshorttitle;
            }

            public String getItemtitle() {
                return itemtitle;
            }

            public String getItempic() {
                return itempic;
            }

            public String getItemprice() {
                return itemprice;
            }

            public String getItemsale() {
                return itemsale;
            }

            public String getCouponmoney() {
                return couponmoney;
            }

            public String getItemendprice() {
                return itemendprice;
            }

            public String getTkmoney() {
                return tkmoney;
            }
        }
    }
}
