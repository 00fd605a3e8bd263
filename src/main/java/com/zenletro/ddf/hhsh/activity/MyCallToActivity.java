/*
 * Confirmation screen that shows the "data", "data2" and "data3" extras. It closes either when its
 * button is tapped or 5000 ms after initData runs, whichever comes first.
 */
package com.zenletro.ddf.hhsh.activity;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.base.BaseActivity;
import com.zenletro.ddf.hhsh.base.MyApp;

public class MyCallToActivity extends BaseActivity {

    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.name)
    TextView tv;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.btn)
    TextView goCall;

    @Override
    public void initView() {
        setContentView(R.layout.activity_callphone);
    }

    @Override
    public void initData() {
        tv.setText(getIntent().getStringExtra("data"));
        phone.setText("手机号码： " + getIntent().getStringExtra("data2"));

        // Created on the UI thread, this Handler calls finish there after 5000 ms, which is five
        // seconds.
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                finish();
            }
        }, 5000);
        desc.setText(getIntent().getStringExtra("data3"));

        goCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });
    }

    @Override
    public void addActivity() {
        MyApp.getInstance().addActivity(this);
    }
}
