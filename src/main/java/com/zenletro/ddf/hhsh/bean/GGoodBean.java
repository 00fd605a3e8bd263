package com.zenletro.ddf.hhsh.bean;

import java.util.List;

/** The "good things" grid: each a name to search for and its picture. */
public class GGoodBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String name;
        private String pic;

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }
    }
}
