package com.zenletro.ddf.hhsh.bean;

import java.io.Serializable;
import java.util.List;

/** A page of the brand hall: code "200" and the brands, each with a few of its goods. */
public class BrandBean {
    private String code;
    private List<ResultBean> result;

    public String getCode() {
        return code;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    /** One brand; it travels to BrandDetailsActivity in an Intent. */
    public static class ResultBean implements Serializable {
        private String id;
        private String tb_brand_name;
        private String introduce;
        private String brand_logo;
        private List<ItemBean> item;

        public String getId() {
            return id;
        }

        public String getTb_brand_name() {
            return tb_brand_name;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getBrand_logo() {
            return brand_logo;
        }

        public List<ItemBean> getItem() {
            return item;
        }

        /** One of a brand's goods: its id, short title, picture and price after the coupon. */
        public static class ItemBean implements Serializable {
            private String itemid;
            private String itemshorttitle;
            private String itempic;
            private String itemendprice;

            public String getItemid() {
                return itemid;
            }

            public String getItemshorttitle() {
                return itemshorttitle;
            }

            public String getItempic() {
                return itempic;
            }

            public String getItemendprice() {
                return itemendprice;
            }
        }
    }
}
