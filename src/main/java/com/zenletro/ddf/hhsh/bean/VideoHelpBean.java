/*
 * Defines only the row type for a help video; the outer class holds no list or code of its own, so
 * the rows are carried by some other holder.
 */
package com.zenletro.ddf.hhsh.bean;

/** Help videos. */
public class VideoHelpBean {

    public static class ResultBean {
        private String title;
        private String describe;
        private String pict_url;
        private String video_url;
        private String link;

        public String getTitle() {
            return title;
        }

        public String getDescribe() {
            return describe;
        }

        public String getPict_url() {
            return pict_url;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getLink() {
            return link;
        }
    }
}
