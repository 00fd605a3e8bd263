/*
 * Carries the answer of a market search as one status code and a single member record, not a list.
 * Every member field, counts and money included, is a String, so callers show them as text or
 * parse them first.
 */
package com.zenletro.ddf.hhsh.bean;

/** A team member found by the market search: code 200 and the member. */
public class MarketBean {
    private int code;
    /**
     * result is a single object that stays null until something sets it, so check it before
     * reading the member.
     */
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String avatar;
        private String name;
        private String level_name;
        private String people;
        private String upper;
        private String invitation;
        private String month;
        private String total;
        /**
         * add_time is kept as plain text, so no date parsing happens here.
         */
        private String add_time;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getLevel_name() {
            return level_name;
        }

        public String getPeople() {
            return people;
        }

        public String getUpper() {
            return upper;
        }

        public String getInvitation() {
            return invitation;
        }

        public String getMonth() {
            return month;
        }

        public String getTotal() {
            return total;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
