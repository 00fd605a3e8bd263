package com.zenletro.ddf.hhsh.bean;

import java.util.List;

/** The home banners: code 200 and the pages under "data". */
public class HomeBanner {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /** One page: type "1" web page, "2" search, "3" a screen by name; url and title go with it. */
    public static class DataBean {
        private String type;
        private String slide_name;
        private String url;
        private String pic;

        public String getType() {
            return type;
        }

        public String getSlide_name() {
            return slide_name;
        }

        public String getUrl() {
            return url;
        }

        public String getPic() {
            return pic;
        }
    }
}
