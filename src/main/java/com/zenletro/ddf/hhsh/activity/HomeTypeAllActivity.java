package com.zenletro.ddf.hhsh.activity;

/**
 * The goods of one platform as the home tab's grids open it, on SearchTBResultActivity's list:
 * goods_type "1" Taobao, "2" Tmall, "4" Pinduoduo.
 */
public class HomeTypeAllActivity extends SearchTBResultActivity {
    @Override
    String shoptype() {
        return goods_type.equals("2") ? "tmall" : goods_type.equals("4") ? "pinduoduo" : "taobao";
    }
}
