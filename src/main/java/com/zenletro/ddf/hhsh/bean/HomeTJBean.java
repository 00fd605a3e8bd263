/*
 * Holds an int code and a list of tiles, each with banner, url and slide_name strings, read only
 * through getters.
 */
package com.zenletro.ddf.hhsh.bean;

import java.util.List;

/** The four recommended tiles of the home tab. */
public class HomeTJBean {
    private int code;
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Nothing here limits the list to four; its length is whatever the answer holds.
     */
    public static class ResultBean {
        private String banner;
        private String url;
        private String slide_name;

        public String getBanner() {
            return banner;
        }

        public String getUrl() {
            return url;
        }

        public String getSlide_name() {
            return slide_name;
        }
    }
}
