package com.alibaba.baichuan.trade.biz.context;

/** Stand-in for the result Alibaba Baichuan reports after a trade (no trade happens here). */
public class AlibcTradeResult {
}
