package com.zenletro.ddf.hhsh.base;

import java.util.Arrays;
import java.util.List;

/** Fixed entries of the app's grids. */
public class TempSourceSupply {
    /** The home grid: positions 0-2 the malls, 3-4 the low-price lists, 7 recharge. */
    public static List<String> getHData() {
        return Arrays.asList("淘宝", "天猫", "拼多多", "19块9", "9块9", "敬请期待", "敬请期待", "充值");
    }

    /** The mine tab's grid, in the order its taps are handled. */
    public static List<String> getMyClazz() {
        return Arrays.asList("我的订单", "我的账户", "我的申请", "我的消息", "常见问题", "充值", "个人资料", "联系客服");
    }

    /** The shop screen's list. */
    public static List<String> getHomeClazz() {
        return Arrays.asList("淘宝", "天猫", "拼多多", "京东");
    }
}
