package com.zenletro.ddf.hhsh.bean;

/** The relay's answer to PCall when it placed the call: the call's order id under data. */
public class CallBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String orderid;

        public String getOrderid() {
            return orderid;
        }
    }
}
