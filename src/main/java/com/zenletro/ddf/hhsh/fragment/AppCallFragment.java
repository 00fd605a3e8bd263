/*
 * Builds a number from key taps into call_num and keeps the top views and the phone tab in step
 * with whether that number is empty. initData runs CallOrderFragment's own setup first, then sets
 * up the picture pager with its dots and the call button. onViewClicked works on a copy of the
 * current text and hands every result to showNumber. showNumber is the only place that sets the
 * text and swaps top and top_m, and it posts SHOWCALL or HIDECALL only when the number turns from
 * empty to non-empty or back.
 */
package com.zenletro.ddf.hhsh.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridador.base.AppConstant;
import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.adapter.ImagePagerAdapter;
import com.zenletro.ddf.hhsh.bean.Contact;
import com.zenletro.ddf.hhsh.utils.EventBusUtil;
import com.zenletro.ddf.hhsh.utils.EventWhatId;

import org.greenrobot.eventbus.EventBus;

/**
 * The dialer: keys build the number, which the call button calls through the relay (as a tap on a
 * row of the recent calls below does, see CallOrderFragment). While a number is being dialled the
 * phone tab hides its tabs (SHOWCALL); once it is cleared they come back (HIDECALL). On top a
 * pager of pictures with a dot per page.
 */
public class AppCallFragment extends CallOrderFragment {
    /**
     * One pager page and one dot per entry, since the dot loop runs over this array's length.
     */
    private static final int[] PAGES = {R.mipmap.call_page1, R.mipmap.call_page2, R.mipmap.call_page3};

    ViewPager vpHome;
    LinearLayout llPoint;
    RelativeLayout rv_point;
    TextView call_num;
    View top;
    View call_list;
    View top_m;
    ImageView call;
    View rl;
    RelativeLayout p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, zhantie, shanchu;

    @Override
    public View initView() {
        return View.inflate(getActivity(), R.layout.fragment_call, null);
    }

    @Override
    public void initData() {
        super.initData();
        vpHome.setAdapter(new ImagePagerAdapter(PAGES));
        // The dimension is each dot's width, its height and its left gap, so the three dots take
        // six dot sizes across.
        int size = getResources().getDimensionPixelSize(R.dimen.call_dot);
        for (int i = 0; i < PAGES.length; i++) {
            View dot = new View(getActivity());
            dot.setBackgroundResource(R.drawable.call_dot);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = size;
            llPoint.addView(dot, params);
        }
        vpHome.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only the dot at the selected position is marked and every other one is cleared,
                // so exactly one dot stays selected.
                for (int i = 0; i < llPoint.getChildCount(); i++) {
                    llPoint.getChildAt(i).setSelected(i == position);
                }
            }
        });
        // The listener only hears later page changes, so the first dot is marked here by hand.
        llPoint.getChildAt(0).setSelected(true);

        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty number does nothing. Otherwise a fresh Contact holding only the typed
                // number goes into the inherited contact field, and the call goes on through
                // requestPermission with request code 10004.
                if (call_num.length() > 0) {
                    contact = new Contact();
                    contact.setMobile(call_num.getText().toString());
                    requestPermission(AppConstant.CALL_REQUEST_PERMISSIONS, 10004);
                }
            }
        });
        // Sets the views for an empty number; an event is posted here only if call_num already
        // held text.
        showNumber("");
    }

    public void onViewClicked(View view) {
        String number = call_num.getText().toString();
        switch (view.getId()) {
            case R.id.zhantie:
                ClipData clip = ((ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
                if (clip != null && clip.getItemCount() > 0) {
                    // Only the clipboard's first item is used, stripped to its digits and
                    // appended: pasting "+1 (555) 0100" onto "9" gives "915550100".
                    number += clip.getItemAt(0).coerceToText(getActivity()).toString().replaceAll("[^0-9]", "");
                }
                break;
            case R.id.shanchu:
                // Drops the last character; an empty number stays empty instead of throwing.
                number = number.isEmpty() ? number : number.substring(0, number.length() - 1);
                break;
            // Any other view is taken as a digit key, and a view with no tag appends the text
            // "null".
            default:
                // Each digit key carries its digit as its tag.
                number += view.getTag();
        }
        showNumber(number);
    }

    private void showNumber(String number) {
        // Read before setText, so the check below compares the old and the new emptiness; typing a
        // second digit, or deleting down to a still non-empty number, posts nothing.
        boolean wasEmpty = call_num.length() == 0;
        call_num.setText(number);
        top.setVisibility(number.isEmpty() ? View.VISIBLE : View.GONE);
        top_m.setVisibility(number.isEmpty() ? View.GONE : View.VISIBLE);
        if (wasEmpty != number.isEmpty()) {
            EventBus.getDefault().post(new EventBusUtil(number.isEmpty() ? EventWhatId.HIDECALL : EventWhatId.SHOWCALL));
        }
    }
}
