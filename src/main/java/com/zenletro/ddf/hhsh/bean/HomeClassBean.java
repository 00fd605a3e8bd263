/*
 * Holds a two-level category tree: each ResultBean carries its own list of SubclassBean entries,
 * each with an id, a name and a picture. check is the only field that can be changed from outside.
 */
package com.zenletro.ddf.hhsh.bean;

import java.util.List;

/** All categories, each with its subclasses; check marks the one shown. */
public class HomeClassBean {
    /**
     * A String code, so it is compared as text.
     */
    private String code;
    private List<ResultBean> result;

    public String getCode() {
        return code;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String category_name;
        /**
         * Starts as false. Nothing here keeps it to one checked entry, so whoever sets a new one
         * must clear the old one.
         */
        private boolean check;
        private List<SubclassBean> subclass;

        public String getCategory_name() {
            return category_name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public List<SubclassBean> getSubclass() {
            return subclass;
        }

        /**
         * Reuses the name category_name, but at this level it goes with an id and a picture.
         */
        public static class SubclassBean {
            private String id;
            private String category_name;
            private String pic;

            public String getId() {
                return id;
            }

            public String getCategory_name() {
                return category_name;
            }

            public String getPic() {
                return pic;
            }
        }
    }
}
