/*
 * Holds the grid's cells as name, pic and type strings, read only through getters.
 */
package com.zenletro.ddf.hhsh.bean;

import java.util.List;

/** The home category grid. */
public class HomeCateBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Has the same name and pic as HomeGridInfo, plus a type string.
     */
    public static class ResultBean {
        private String name;
        private String pic;
        private String type;

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getType() {
            return type;
        }
    }
}
