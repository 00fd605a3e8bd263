package com.bridador.base.interfaces;

/** Callbacks of the app's list adapters. */
public interface AppListener {
    /** A tap on row position of the list named item (e.g. "cate", "list"). */
    interface OnAppItemWithTypeClickListener {
        void onAppItemClick(int position, String item);
    }
}
