/*
 * Lists system notifications in a RecyclerView and lets the user filter, refresh, delete one, or
 * clear all. The radio group sets type ("2" for rbAll, "1" for rbZS), and every request sends that
 * type with the stored token. All three requests use this activity as their HttpRxListener and
 * differ only by request code: 1 loads the list, 4 clears all and 6 deletes one item. A single
 * delete parks the tapped item in delBean so the response handler can remove it from the adapter.
 */
package com.zenletro.ddf.hhsh.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baoyz.widget.PullRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.adapter.AdapterUtil;
import com.zenletro.ddf.hhsh.base.BaseActivity;
import com.zenletro.ddf.hhsh.base.BaseParameter;
import com.zenletro.ddf.hhsh.base.MyApp;
import com.zenletro.ddf.hhsh.bean.BaseBean;
import com.zenletro.ddf.hhsh.bean.SystemBean;
import com.zenletro.ddf.hhsh.dialog.SelfDialog;
import com.zenletro.ddf.hhsh.https.HttpRxListener;
import com.zenletro.ddf.hhsh.https.RtRxOkHttp;
import com.zenletro.ddf.hhsh.utils.SPUtils;

import rx.Observable;

public class SystemNotificationActivity extends BaseActivity implements HttpRxListener,
        PullRefreshLayout.OnRefreshListener {
    @BindView(com.lianka.zq.huish.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.right_txt)
    TextView right_txt;
    private BaseQuickAdapter<SystemBean.ResultBean, BaseViewHolder> adapter;
    @BindView(R.id.rc_sys)
    RecyclerView rc_sys;
    @BindView(R.id.rbAll)
    RadioButton rbAll;
    @BindView(R.id.rbZS)
    RadioButton rbZS;
    @BindView(R.id.rgroup)
    RadioGroup rgroup;
    @BindView(R.id.pullRefreshLayout)
    PullRefreshLayout pullRefreshLayout;
    /**
     * Never changed from 1 in this class, so the page check in httpResponse always passes.
     */
    private int page=1;
    /**
     * Filter sent with every request; it starts as "2", the same value the rbAll button sets.
     */
    private String type="2";
    @Override
    public void initView() {
        setContentView(R.layout.activity_systemnotification);
    }

    @Override
    public void initData() {
        pullRefreshLayout.setRefreshStyle(PullRefreshLayout.STYLE_SMARTISAN);
        pullRefreshLayout.setOnRefreshListener(this);
        tvTitle.setText("消息");
        right_txt.setVisibility(View.VISIBLE);
        right_txt.setText("清空");
        initRecy();
        // One dialog is built here and reused for every clear-all confirmation; only its Yes
        // button sends the request.
        selfDialog=new SelfDialog(this);
        selfDialog.setYesOnclickListener(new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                getDelData();
                selfDialog.dismiss();
            }
        });
        selfDialog.setNoOnclickListener(new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
            }
        });
        right_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selfDialog.setTitle("确定清空系统通知么");
                selfDialog.show();
            }
        });

    }

    @Override
    public void addActivity() {
        MyApp.getInstance().addActivity(this);
    }
    /**
     * Created in initData; the right_txt click only sets its title and shows it.
     */
    SelfDialog selfDialog;
    private void initRecy() {
        adapter = AdapterUtil.getSystemAdapter(new AdapterUtil.DelSYSListener() {
            @Override
            public void del(SystemBean.ResultBean bean) {
                // Stored before the request so case 6 in httpResponse knows which row to remove;
                // it holds only the latest tapped item, so a second delete before the first reply
                // replaces it.
                delBean=bean;
                getDelItem(bean.getId());
            }
        });
        rc_sys.setLayoutManager(new LinearLayoutManager(this));
        rc_sys.setAdapter(adapter);
        rgroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // An id other than the two buttons leaves type unchanged, but the list is still
                // reloaded.
                switch (i) {
                    case R.id.rbAll:
                        type="2";
                        break;
                    case R.id.rbZS:
                        type="1";
                        break;
                }
                getSystemNet();
            }
        });
        // Initial load, made after the adapter is attached so the response has a list to fill.
        getSystemNet();
    }
    /*
    获取系统通知列表
     */
    private void getSystemNet() {
        BaseParameter params = BaseParameter.getHashMap();
        // The token and type are put into params after the Observable is built from that same
        // object.
        Observable<SystemBean> observable = RtRxOkHttp.getApiService().getSystemNet(params);
        params.put("token", SPUtils.getToken());
        params.put("type", type);
        RtRxOkHttp.getInstance().createRtRx(this, observable, this, 1);
    }
    /*
    清空
     */
    private void getDelData() {
        BaseParameter params = BaseParameter.getHashMap();
        Observable<BaseBean> observable = RtRxOkHttp.getApiService().getRegDelPush(params);
        params.put("token", SPUtils.getToken());
        params.put("type", type);
        // delall "1" clears every notification of the current type; no id is sent.
        params.put("delall", "1");
        RtRxOkHttp.getInstance().createRtRx(this, observable, this, 4);
    }
    /*
  删除单条通知
   */
    private void getDelItem(String id) {
        BaseParameter params = BaseParameter.getHashMap();
        Observable<BaseBean> observable = RtRxOkHttp.getApiService().getRegDelPush(params);
        params.put("token", SPUtils.getToken());
        params.put("type", type);
        params.put("id", id);
        // delall "0" with an id deletes only that one notification.
        params.put("delall", "0");
        RtRxOkHttp.getInstance().createRtRx(this, observable, this, 6);
    }

    @OnClick({com.lianka.zq.huish.R.id.ivBack})
    public void OnClick(View view) {
        switch (view.getId()) {
            case com.lianka.zq.huish.R.id.ivBack:
                finish();
                break;
        }
    }

    @Override
    public void httpResponse(Object data, boolean isDataSuccess, int requestCode) {
        // A failed response only stops the refresh spinner, so the list stays as it was.
        if (isDataSuccess) {
            switch (requestCode) {
                case 1:
                    if (page==1){
                        pullRefreshLayout.setRefreshing(false);
                    }
                    SystemBean bean= (SystemBean) data;
                    // setNewData replaces the whole list, so a refresh or filter change never
                    // appends.
                    adapter.setNewData(bean.getResult());
                    break;
                case 4:
                    BaseBean baseBean= (BaseBean) data;
                    // Only a code2 of 200 empties the adapter; any other code leaves the list as
                    // it is and shows nothing.
                    if (baseBean.getCode2()==200){
                        adapter.setNull();
                    }
                    break;
                case 6:
                    BaseBean baseBeanItem= (BaseBean) data;
                    // The server message is shown whatever the code; the row is removed only on
                    // 200.
                    toastMsg(baseBeanItem.getMsg2());
                    if (baseBeanItem.getCode2()==200){
                        adapter.remove(delBean);
                    }
                    break;
            }
        } else {
            pullRefreshLayout.setRefreshing(false);
        }
    }
    SystemBean.ResultBean  delBean;
    @Override
    public void onRefresh() {
        // Refresh reloads with the current type rather than resetting the filter.
        page=1;
        getSystemNet();
    }

    @Override
    public void onMove(boolean b) {

    }
}
