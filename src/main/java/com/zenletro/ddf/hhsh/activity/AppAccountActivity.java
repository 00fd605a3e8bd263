/*
 * Shows the account page: a layout whose content area receives a WeAreFragment, under the title
 * "我的账户" with a back arrow that closes the screen.
 */
package com.zenletro.ddf.hhsh.activity;

import android.view.View;
import android.widget.TextView;

import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.base.BaseActivity;
import com.zenletro.ddf.hhsh.base.MyApp;
import com.zenletro.ddf.hhsh.fragment.WeAreFragment;

/** "我的账户": the account page (WeAreFragment) under a title with a back button. */
public class AppAccountActivity extends BaseActivity {

    @Override
    public void initView() {
        setContentView(R.layout.activity_app_account);
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tvTitle)).setText("我的账户");
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each call adds a new WeAreFragment to the content container; commit only schedules the
        // transaction, so the fragment appears after initData returns.
        getSupportFragmentManager().beginTransaction().add(R.id.content, new WeAreFragment()).commit();
    }

    @Override
    public void addActivity() {
        // Hands this screen to MyApp.addActivity, as the app's other screens do.
        MyApp.getInstance().addActivity(this);
    }
}
