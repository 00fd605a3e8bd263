package com.zenletro.ddf.hhsh.bean;

import java.io.Serializable;
import java.util.List;

/** A page of articles of one category (messages, discover): code "200". */
public class HomeMsg {
    private String code;
    private String msg;
    private List<ResultBean> result;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    /** One article; createtime is in seconds since 1970. */
    public static class ResultBean implements Serializable {
        private String title;
        private String createtime;
        private String video_url;

        public String getTitle() {
            return title;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getVideo_url() {
            return video_url;
        }
    }
}
