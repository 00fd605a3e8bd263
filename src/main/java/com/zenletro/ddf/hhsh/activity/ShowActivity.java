/*
 * Binds the views with ButterKnife, fills the pager from PAGES and shows the button only while the
 * last page is selected. Taps on the skip area or on the button both start AppMainActivity and
 * finish this screen.
 */
package com.zenletro.ddf.hhsh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.adapter.ImagePagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The intro shown on the first run of a version: a pager of pages; "skip" and the last page's
 * button lead on to the main screen.
 */
public class ShowActivity extends AppCompatActivity {
    /**
     * Pages follow the array order, and the button belongs to the last index. With three entries,
     * it appears on page 2.
     */
    private static final int[] PAGES = {R.mipmap.guide1, R.mipmap.guide2, R.mipmap.guide3};

    @BindView(R.id.show_vp)
    ViewPager showVp;
    @BindView(R.id.liner)
    LinearLayout liner;
    @BindView(R.id.btn)
    TextView btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show);
        ButterKnife.bind(this);
        showVp.setAdapter(new ImagePagerAdapter(PAGES));
        // ViewPager does not call onPageSelected for the initial page 0, so btn keeps its layout
        // visibility until the user swipes.
        showVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                btn.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @OnClick({R.id.liner, R.id.btn})
    public void onViewClicked(View view) {
        startActivity(new Intent(this, AppMainActivity.class));
        // Finishing takes the intro off the back stack, so Back from the main screen does not come
        // back here.
        finish();
    }
}
