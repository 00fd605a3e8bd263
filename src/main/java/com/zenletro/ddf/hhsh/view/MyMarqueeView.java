/*
 * Each startWithList call replaces every child with one single-line TextView per text, then flips
 * between them every 3000 ms. The overload first sets the enter and exit animations from resource
 * IDs and then does the same.
 */
package com.zenletro.ddf.hhsh.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.zenletro.ddf.hhsh.R;

import java.util.List;

/** A one-line marquee: shows each text in turn, flipping every 3 s. */
public class MyMarqueeView extends ViewFlipper {
    public MyMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void startWithList(List<String> texts) {
        // Stopping and clearing first lets a new list replace the old one without flipping over
        // removed views.
        stopFlipping();
        removeAllViews();
        for (String text : texts) {
            TextView view = new TextView(getContext());
            view.setText(text);
            view.setSingleLine();
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setTextColor(ContextCompat.getColor(getContext(), R.color.text_dark));
            addView(view);
        }
        // With zero texts or one text there is nothing to flip, so the view stays still; an empty
        // list shows nothing.
        if (texts.size() > 1) {
            startFlipping();
        }
    }

    public void startWithList(List<String> texts, int inAnim, int outAnim) {
        setInAnimation(AnimationUtils.loadAnimation(getContext(), inAnim));
        setOutAnimation(AnimationUtils.loadAnimation(getContext(), outAnim));
        startWithList(texts);
    }
}
