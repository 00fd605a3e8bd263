package com.zenletro.ddf.hhsh.bean;

import java.util.List;

/** A page of one brand's goods: code "200" (or a message) and the goods. */
public class BrandProduct {
    private String code;
    private String msg;
    private ResultBean result;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ProductsBean> products;

        public List<ProductsBean> getProducts() {
            return products;
        }

        /** The same fields as the brand hall's goods. */
        public static class ProductsBean extends BrandBean.ResultBean.ItemBean {
        }
    }
}
