/*
 * ResultBean holds the description's content as a list of strings, and it is Serializable, so it
 * can be put into an Intent or a Bundle.
 */
package com.zenletro.ddf.hhsh.bean;

import java.io.Serializable;
import java.util.List;

/** The pictures of an item's description. */
public class GoodDesInfo {

    public static class ResultBean implements Serializable {
        private List<String> content;

        public List<String> getContent() {
            return content;
        }

        public void setContent(List<String> content) {
            this.content = content;
        }
    }
}
