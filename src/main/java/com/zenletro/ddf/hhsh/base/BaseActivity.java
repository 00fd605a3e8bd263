package com.zenletro.ddf.hhsh.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.zenletro.ddf.hhsh.R;

import butterknife.ButterKnife;

/**
 * A screen: initView sets the content view, the views are bound, addActivity registers the
 * screen, then initData fills it. One loading dialog serves the screen in front.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private static BaseActivity current;
    private static Dialog loading;
    public Context context;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        current = this;
        initView();
        ButterKnife.bind(this);
        addActivity();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        current = this;
    }

    public abstract void initView();

    public abstract void initData();

    public abstract void addActivity();

    public static void showLoading() {
        if (current == null || current.isFinishing()) {
            return;
        }
        if (loading == null || loading.getContext() != current) {
            loading = new Dialog(current, R.style.MyDialog);
            loading.setContentView(R.layout.dialog_loading);
        }
        loading.show();
    }

    public void dismissLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    /** A dialog with msg that only hideProgressDialog closes; style is a ProgressDialog.STYLE_*. */
    public void showProgressDialog(String msg, int style) {
        hideProgressDialog();
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(style);
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void toastMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /** Taobao sign-in before following a coupon link; the screens that buy override it. */
    public void tbLogin(String couponUrl) {
    }

    /** Called when a goods or order screen opens or closes; nothing is kept here yet. */
    public void saveOrder() {
    }

    public View findView(int id) {
        return findViewById(id);
    }

    public View findView(int id, View parent) {
        return parent.findViewById(id);
    }
}
