/*
 * Connects AppMineFragment's view fields to the inflated layout and releases them again. The
 * constructor looks up each view by id in the given root and assigns it to the matching field, and
 * unbind sets those fields back to null. The fragment reads these fields in initData, onResume and
 * httpResponse, so binding has to be done before those run.
 */
package com.zenletro.ddf.hhsh.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenletro.ddf.hhsh.R;

public class AppMineFragment_ViewBinding implements Unbinder {
    private AppMineFragment target;

    @UiThread
    public AppMineFragment_ViewBinding(AppMineFragment target, View source) {
        this.target = target;

        target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", GridView.class);
        target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, com.lianka.zq.huish.R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivBack = Utils.findRequiredView(source, com.lianka.zq.huish.R.id.ivBack, "field 'ivBack'");
        target.my_two = Utils.findRequiredView(source, R.id.my_two, "field 'my_two'");
        target.tb_get = Utils.findRequiredViewAsType(source, R.id.tb_get, "field 'tb_get'", TextView.class);
        target.gv_sj = Utils.findRequiredView(source, R.id.gv_sj, "field 'gv_sj'");
        target.top_go = Utils.findRequiredView(source, R.id.mgo, "field 'top_go'");
        target.login_rl = Utils.findRequiredView(source, R.id.login_rl, "field 'login_rl'");
        target.end_rl = Utils.findRequiredView(source, R.id.end_rl, "field 'end_rl'");
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.grade = Utils.findRequiredViewAsType(source, R.id.yse, "field 'grade'", TextView.class);
        target.tx = Utils.findRequiredView(source, R.id.tx, "field 'tx'");
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", RoundedImageView.class);
        target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared before the fields, so a second call to unbind hits the null check and
        // throws IllegalStateException rather than running again on a fragment that was already
        // released.
        AppMineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gv = null;
        target.top = null;
        target.tvTitle = null;
        target.ivBack = null;
        target.my_two = null;
        target.tb_get = null;
        target.gv_sj = null;
        target.top_go = null;
        target.login_rl = null;
        target.end_rl = null;
        target.phone = null;
        target.money = null;
        target.grade = null;
        target.tx = null;
        target.icon = null;
        target.rightTxt = null;
    }
}
