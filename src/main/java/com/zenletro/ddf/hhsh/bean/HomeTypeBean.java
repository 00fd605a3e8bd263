/*
 * Holds an int code and a list of ResultBean entries.
 */
package com.zenletro.ddf.hhsh.bean;

import java.util.List;

/** The home categories of one goods type. */
public class HomeTypeBean {
    private int code;
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Has id and name but no getters, so other classes cannot read them.
     */
    public static class ResultBean {
        private String id;
        private String name;
    }
}
