/*
 * Hosts the five main tabs in one content container. A RadioGroup selection maps through TABS to
 * an index, and showTab hides every fragment created so far, creates the chosen one on its first
 * visit and shows it. Fragments are kept in an array by index, so switching back reuses the same
 * instance with its state. The String extra "tag" is read on start and again on each new intent,
 * and picks the tab to show.
 */
package com.zenletro.ddf.hhsh.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.base.BaseActivity;
import com.zenletro.ddf.hhsh.base.MyApp;
import com.zenletro.ddf.hhsh.fragment.AppClassifyFragment;
import com.zenletro.ddf.hhsh.fragment.AppFindFragment;
import com.zenletro.ddf.hhsh.fragment.AppMineFragment;
import com.zenletro.ddf.hhsh.fragment.HomeCallFragment;
import com.zenletro.ddf.hhsh.fragment.HomePageFragment;

import butterknife.BindView;

/**
 * The main screen: five tabs (home, category, discover, phone, mine). The String extra "tag"
 * selects a tab by its index.
 */
public class AppMainActivity extends BaseActivity {
    /**
     * The order must match createTab's switch: index 0 is tab_home and 4 is tab_mine.
     */
    private static final int[] TABS = {R.id.tab_home, R.id.tab_classify, R.id.tab_find, R.id.tab_call, R.id.tab_mine};

    @BindView(R.id.tabs)
    RadioGroup tabs;
    private final Fragment[] fragments = new Fragment[TABS.length];

    @Override
    public void initView() {
        setContentView(R.layout.activity_app_main);
    }

    @Override
    public void initData() {
        tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < TABS.length; i++) {
                    if (TABS[i] == checkedId) {
                        showTab(i);
                    }
                }
            }
        });
        // The listener is set first, so checking a button here already shows its tab.
        selectTab(getIntent());
    }

    @Override
    public void addActivity() {
        MyApp.getInstance().addActivity(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused activity gets its new "tag" here; for example, "3" switches to the phone tab.
        selectTab(intent);
    }

    private void selectTab(Intent intent) {
        String tag = intent.getStringExtra("tag");
        int index = tag == null ? 0 : Integer.parseInt(tag);
        // RadioGroup.check on the button that is already checked does not call the listener, so
        // the tab is shown directly; for example, no tag with tab_home already checked still shows
        // home.
        if (tabs.getCheckedRadioButtonId() == TABS[index]) {
            showTab(index);
        } else {
            tabs.check(TABS[index]);
        }
    }

    private Fragment createTab(int index) {
        switch (index) {
            case 0:
                return new HomePageFragment();
            case 1:
                return new AppClassifyFragment();
            case 2:
                return new AppFindFragment();
            case 3:
                return new HomeCallFragment();
            case 4:
                return new AppMineFragment();
            default:
                return new Fragment();
        }
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        if (fragments[index] == null) {
            fragments[index] = createTab(index);
            transaction.add(R.id.content, fragments[index]);
        }
        // Allowing state loss lets a tab switch that arrives after the activity state has been
        // saved go through instead of throwing.
        transaction.show(fragments[index]).commitAllowingStateLoss();
    }
}
