/*
 * Holds the income report as one flat ResultBean of 53 strings: gold, then the same thirteen
 * fields for each of the four periods, today, yesterday, cur and last. Each period has a
 * gold_money, own and team amounts for tb, pdd and jd, and own and team order counts for the same
 * three. Money fields follow the pattern period_platform_my_money or period_platform_team_money,
 * and count fields follow point_period_platform or point_team_period_platform, so one period's
 * block reads like another with only the period word swapped. Every value is a String, counts
 * included, so a screen parses each value before adding or comparing.
 */
package com.zenletro.ddf.hhsh.bean;

/**
 * The income report: code 200, the total (gold) and, for today, yesterday, this month (cur) and
 * last month, the own and team earnings by platform with their order counts (point_*).
 */
public class IncomeBean {
    /**
     * An int, so it is compared with the number 200.
     */
    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * The only field without a period word; it stands apart from the four period blocks.
         */
        private String gold;
        /**
         * Today's block begins here: gold_money first, then the my and team amounts in the order
         * tb, pdd, jd.
         */
        private String today_gold_money;
        private String today_tb_my_money;
        private String today_pdd_my_money;
        private String today_jd_my_money;
        private String today_tb_team_money;
        private String today_pdd_team_money;
        private String today_jd_team_money;
        /**
         * The counts put point before the period word: today's own tb count is point_today_tb, and
         * the team's is point_team_today_tb.
         */
        private String point_today_tb;
        private String point_today_pdd;
        private String point_today_jd;
        private String point_team_today_tb;
        private String point_team_today_pdd;
        private String point_team_today_jd;
        /**
         * Yesterday's block has the same thirteen fields in the same order as today's; for
         * example, yesterday's team jd amount is yesterday_jd_team_money.
         */
        private String yesterday_gold_money;
        private String yesterday_tb_my_money;
        private String yesterday_pdd_my_money;
        private String yesterday_jd_my_money;
        private String yesterday_tb_team_money;
        private String yesterday_pdd_team_money;
        private String yesterday_jd_team_money;
        /**
         * Yesterday's counts follow the same point-first pattern as today's, for example
         * point_team_yesterday_pdd.
         */
        private String point_yesterday_tb;
        private String point_yesterday_pdd;
        private String point_yesterday_jd;
        private String point_team_yesterday_tb;
        private String point_team_yesterday_pdd;
        private String point_team_yesterday_jd;
        /**
         * The block for cur uses the word cur in every name, point_cur_tb included.
         */
        private String cur_gold_money;
        private String cur_tb_my_money;
        private String cur_pdd_my_money;
        private String cur_jd_my_money;
        private String cur_tb_team_money;
        private String cur_pdd_team_money;
        private String cur_jd_team_money;
        /**
         * Own counts for cur; the team counts follow as point_team_cur_*.
         */
        private String point_cur_tb;
        private String point_cur_pdd;
        private String point_cur_jd;
        private String point_team_cur_tb;
        private String point_team_cur_pdd;
        private String point_team_cur_jd;
        /**
         * The last block uses the word last; with it, each period has one gold_money, six amounts
         * and six counts.
         */
        private String last_gold_money;
        private String last_tb_my_money;
        private String last_pdd_my_money;
        private String last_jd_my_money;
        private String last_tb_team_money;
        private String last_pdd_team_money;
        private String last_jd_team_money;
        /**
         * The last six fields: own counts, then team counts, each in the order tb, pdd, jd.
         */
        private String point_last_tb;
        private String point_last_pdd;
        private String point_last_jd;
        private String point_team_last_tb;
        private String point_team_last_pdd;
        private String point_team_last_jd;

        /**
         * There is one getter for each of the 53 fields and no setter, so nothing outside can
         * change a value.
         */
        public String getGold() {
            return gold;
        }

        public String getToday_gold_money() {
            return today_gold_money;
        }

        public String getToday_tb_my_money() {
            return today_tb_my_money;
        }

        public String getToday_pdd_my_money() {
            return today_pdd_my_money;
        }

        public String getToday_jd_my_money() {
            return today_jd_my_money;
        }

        public String getToday_tb_team_money() {
            return today_tb_team_money;
        }

        public String getToday_pdd_team_money() {
            return today_pdd_team_money;
        }

        public String getToday_jd_team_money() {
            return today_jd_team_money;
        }

        /**
         * The count getters keep the point-first order of the field names, for example
         * getPoint_today_tb.
         */
        public String getPoint_today_tb() {
            return point_today_tb;
        }

        public String getPoint_today_pdd() {
            return point_today_pdd;
        }

        public String getPoint_today_jd() {
            return point_today_jd;
        }

        public String getPoint_team_today_tb() {
            return point_team_today_tb;
        }

        public String getPoint_team_today_pdd() {
            return point_team_today_pdd;
        }

        public String getPoint_team_today_jd() {
            return point_team_today_jd;
        }

        public String getYesterday_gold_money() {
            return yesterday_gold_money;
        }

        public String getYesterday_tb_my_money() {
            return yesterday_tb_my_money;
        }

        public String getYesterday_pdd_my_money() {
            return yesterday_pdd_my_money;
        }

        public String getYesterday_jd_my_money() {
            return yesterday_jd_my_money;
        }

        public String getYesterday_tb_team_money() {
            return yesterday_tb_team_money;
        }

        public String getYesterday_pdd_team_money() {
            return yesterday_pdd_team_money;
        }

        public String getYesterday_jd_team_money() {
            return yesterday_jd_team_money;
        }

        public String getPoint_yesterday_tb() {
            return point_yesterday_tb;
        }

        public String getPoint_yesterday_pdd() {
            return point_yesterday_pdd;
        }

        public String getPoint_yesterday_jd() {
            return point_yesterday_jd;
        }

        public String getPoint_team_yesterday_tb() {
            return point_team_yesterday_tb;
        }

        public String getPoint_team_yesterday_pdd() {
            return point_team_yesterday_pdd;
        }

        public String getPoint_team_yesterday_jd() {
            return point_team_yesterday_jd;
        }

        /**
         * The cur getters follow the same thirteen-field order as today's and yesterday's.
         */
        public String getCur_gold_money() {
            return cur_gold_money;
        }

        public String getCur_tb_my_money() {
            return cur_tb_my_money;
        }

        public String getCur_pdd_my_money() {
            return cur_pdd_my_money;
        }

        public String getCur_jd_my_money() {
            return cur_jd_my_money;
        }

        public String getCur_tb_team_money() {
            return cur_tb_team_money;
        }

        public String getCur_pdd_team_money() {
            return cur_pdd_team_money;
        }

        public String getCur_jd_team_money() {
            return cur_jd_team_money;
        }

        public String getPoint_cur_tb() {
            return point_cur_tb;
        }

        public String getPoint_cur_pdd() {
            return point_cur_pdd;
        }

        public String getPoint_cur_jd() {
            return point_cur_jd;
        }

        public String getPoint_team_cur_tb() {
            return point_team_cur_tb;
        }

        public String getPoint_team_cur_pdd() {
            return point_team_cur_pdd;
        }

        public String getPoint_team_cur_jd() {
            return point_team_cur_jd;
        }

        /**
         * The last getters close the same pattern; the team jd count is read through
         * getPoint_team_last_jd.
         */
        public String getLast_gold_money() {
            return last_gold_money;
        }

        public String getLast_tb_my_money() {
            return last_tb_my_money;
        }

        public String getLast_pdd_my_money() {
            return last_pdd_my_money;
        }

        public String getLast_jd_my_money() {
            return last_jd_my_money;
        }

        public String getLast_tb_team_money() {
            return last_tb_team_money;
        }

        public String getLast_pdd_team_money() {
            return last_pdd_team_money;
        }

        public String getLast_jd_team_money() {
            return last_jd_team_money;
        }

        public String getPoint_last_tb() {
            return point_last_tb;
        }

        public String getPoint_last_pdd() {
            return point_last_pdd;
        }

        public String getPoint_last_jd() {
            return point_last_jd;
        }

        public String getPoint_team_last_tb() {
            return point_team_last_tb;
        }

        public String getPoint_team_last_pdd() {
            return point_team_last_pdd;
        }

        public String getPoint_team_last_jd() {
            return point_team_last_jd;
        }
    }
}
