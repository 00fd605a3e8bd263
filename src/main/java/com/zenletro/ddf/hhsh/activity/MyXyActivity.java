/*
 * Shows the agreement layout under the title from R.string.agreement_title, with a back arrow that
 * closes the screen; tvs is bound but not set here, so its text comes from the layout.
 */
package com.zenletro.ddf.hhsh.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.base.BaseActivity;
import com.zenletro.ddf.hhsh.base.MyApp;

import butterknife.BindView;

/** The user agreement, opened from the sign-in screen's "xy" link. */
public class MyXyActivity extends BaseActivity {
    @BindView(com.lianka.zq.huish.R.id.tvTitle)
    TextView tvTitle;
    @BindView(com.lianka.zq.huish.R.id.ivBack)
    ImageView iv_back;
    @BindView(R.id.tvs)
    TextView tv;

    @Override
    public void initView() {
        setContentView(R.layout.activity_my_xy);
    }

    @Override
    public void initData() {
        tvTitle.setText(R.string.agreement_title);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void addActivity() {
        // Hands this screen to MyApp.addActivity, as the app's other screens do.
        MyApp.getInstance().addActivity(this);
    }
}
