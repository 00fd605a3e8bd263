package com.zenletro.ddf.hhsh.listener;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.zenletro.ddf.hhsh.utils.Logger;

/** Hears how a Taobao trade page ended; the outcome is only logged. */
public class TaoGoodsListener implements AlibcTradeCallback {
    @Override
    public void onTradeSuccess(AlibcTradeResult tradeResult) {
        Logger.e("TaoGoods", "trade success");
    }

    @Override
    public void onFailure(int code, String msg) {
        Logger.e("TaoGoods", "trade failed " + code + " " + msg);
    }
}
