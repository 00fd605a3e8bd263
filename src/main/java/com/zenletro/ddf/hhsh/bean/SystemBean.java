/*
 * Holds the system notices as a bare list with no status code, so a caller can tell a failed
 * answer from an empty one only by result being null or empty.
 */
package com.zenletro.ddf.hhsh.bean;

import java.util.List;

/** The system notices. */
public class SystemBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String id;
        private String time;
        private String name;
        private String contont;

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public String getName() {
            return name;
        }

        public String getContont() {
            return contont;
        }
    }
}
