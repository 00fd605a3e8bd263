package com.zenletro.ddf.hhsh.view;

import android.content.Context;
import android.util.AttributeSet;

import com.bridador.base.widget.CustomGridView;

/** A grid that does not scroll by itself: it shows all its rows inside the page. */
public class UnSlideGridView extends CustomGridView {
    public UnSlideGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
