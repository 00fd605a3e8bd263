package com.d.lib.xrv;

public final class R {
    public static final class attr {
        public static final int lib_xrv_arv_canLoadMore = 0x7f0401bf;
        public static final int lib_xrv_arv_canRefresh = 0x7f0401c0;
        public static final int lib_xrv_arv_type = 0x7f0401c1;
    }

    public static final class color {
        public static final int lib_xrv_pull_refresh_text = 0x7f0600a1;
    }

    public static final class dimen {
        public static final int lib_xrv_text_size = 0x7f070123;
    }

    public static final class drawable {
        public static final int lib_xrv_ic_pulltorefresh_arrow = 0x7f0800f6;
    }

    public static final class id {
        public static final int gradview = 0x7f0900e1;
        public static final int img_head_arrow = 0x7f0900fb;
        public static final int listview = 0x7f09015f;
        public static final int ldv_loading = 0x7f09014c;
        public static final int tv_head_last_update_time = 0x7f090353;
        public static final int tv_head_tip = 0x7f090354;
        public static final int tv_load_more = 0x7f090357;
    }

    public static final class layout {
        public static final int lib_xrv_list_footer_more = 0x7f0c00c9;
        public static final int lib_xrv_list_head = 0x7f0c00ca;
    }

    public static final class string {
        public static final int lib_xrv_list_header_hint_normal = 0x7f0f009d;
        public static final int lib_xrv_list_header_hint_release = 0x7f0f009e;
        public static final int lib_xrv_list_header_last_time = 0x7f0f009f;
        public static final int lib_xrv_list_load_more_error = 0x7f0f00a0;
        public static final int lib_xrv_list_loading = 0x7f0f00a1;
        public static final int lib_xrv_list_loading_complete = 0x7f0f00a2;
        public static final int lib_xrv_list_nomore = 0x7f0f00a3;
        public static final int lib_xrv_list_refresh_done = 0x7f0f00a4;
        public static final int lib_xrv_list_refreshing = 0x7f0f00a5;
    }

    public static final class styleable {
        public static final int[] lib_xrv_ARecyclerView = {0x7f0401bf, 0x7f0401c0, 0x7f0401c1};
        public static final int lib_xrv_ARecyclerView_lib_xrv_arv_canLoadMore = 0;
        public static final int lib_xrv_ARecyclerView_lib_xrv_arv_canRefresh = 1;
        public static final int lib_xrv_ARecyclerView_lib_xrv_arv_type = 2;
    }
}
