/*
 * Lets the user type a keyword and open SearchTBResultActivity with that keyword and a goods_type
 * of "1" or "2". A keyword is submitted either by pressing Enter in etContent1, through the key
 * listener installed in initData, or by tapping tvSearch, and both paths go through openSearch.
 * Tapping ivSelect flips goods_type and swaps the ivSelect icon, so the next search carries the
 * new value. The views are filled in by TBFragment_ViewBinding.
 */
package com.zenletro.ddf.hhsh.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.activity.SearchTBResultActivity;
import com.zenletro.ddf.hhsh.base.BaseFragment;
import com.zenletro.ddf.hhsh.utils.StringUtils;

public class TBFragment extends BaseFragment {
    @BindView(R.id.ivTB1)
    ImageView ivTB1;
    @BindView(R.id.ivSaerch1)
    ImageView ivSaerch1;
    @BindView(R.id.etContent1)
    EditText etContent1;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.ivSelect)
    ImageView ivSelect;
    Unbinder unbinder;
    /**
     * Starts at "1" and is only ever set to "1" or "2"; openSearch reads it on every search, so
     * the choice holds until it is toggled again or the fragment is recreated.
     */
    private String goods_type = "1";

    @Override
    public View initView() {
        return View.inflate(getActivity(), R.layout.fragment_tb, null);
    }

    @Override
    public void initData() {
        // etContent1 must already be bound here, because the listener is attached directly to it.
        etContent1.setOnKeyListener(onKey1);

    }


    View.OnKeyListener onKey1 = new View.OnKeyListener() {
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only ACTION_DOWN triggers, so one Enter press (a down event and an up event) opens
            // one search; the down event is consumed with true, while the up event falls through
            // and returns false.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                openSearch();
                return true;
            }
            return false;
        }
    };

    private void openSearch() {
        String keyword = StringUtils.getText(etContent1);
        // An empty field shows a toast instead of starting the activity; TextUtils.isEmpty treats
        // null as empty too.
        if (!TextUtils.isEmpty(keyword)) {
            startActivity(new Intent(getActivity(), SearchTBResultActivity.class).putExtra("keyword", keyword).putExtra("goods_type",goods_type));

        } else {
            toastMsg("请先输入搜索内容");
        }

    }


    @OnClick({R.id.tvSearch, R.id.ivSelect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSearch:
                openSearch();
                break;
            case R.id.ivSelect:
                // toggle between the two goods sources
                if ("1".equals(goods_type)) {
                    goods_type = "2";
                    ivSelect.setImageResource(R.mipmap.icon_pdd);
                } else {
                    goods_type = "1";
                    ivSelect.setImageResource(R.mipmap.icon_tb);
                }
                break;
        }
    }

}
