/*
 * Shows the user's income report. One request with the saved token fetches a result holding
 * figures for today, yesterday, this month and last month, and the screen keeps it in the result
 * field. The answer sets the overall total, checks the today button and draws today's figures. The
 * radio group then redraws from the kept result for whichever period is chosen. Each period method
 * fills the own and team amounts for TB, PDD and JD and sizes a bar for each through
 * setTextViewWidth.
 */
package com.zenletro.ddf.hhsh.activity.user;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lianka.zq.huish.R;
import com.zenletro.ddf.hhsh.base.BaseActivity;
import com.zenletro.ddf.hhsh.base.BaseParameter;
import com.zenletro.ddf.hhsh.base.MyApp;
import com.zenletro.ddf.hhsh.bean.IncomeBean;
import com.zenletro.ddf.hhsh.https.HttpRxListener;
import com.zenletro.ddf.hhsh.https.RtRxOkHttp;
import com.zenletro.ddf.hhsh.utils.SPUtils;
import com.zenletro.ddf.hhsh.utils.StringUtils;

import rx.Observable;

public class IncomeActivity extends BaseActivity implements HttpRxListener {


    /**
     * These fields are filled by the IncomeActivity_ViewBinding constructor and set back to null
     * by its unbind, so they hold views only between those two calls.
     */
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(com.zenletro.ddf.hhsh.R.id.tv1)
    TextView tv1;
    @BindView(com.zenletro.ddf.hhsh.R.id.tvAllPrice)
    TextView tvAllPrice;
    @BindView(com.zenletro.ddf.hhsh.R.id.rbToday)
    RadioButton rbToday;
    @BindView(com.zenletro.ddf.hhsh.R.id.rbYesterday)
    RadioButton rbYesterday;
    @BindView(com.zenletro.ddf.hhsh.R.id.rbMonth)
    RadioButton rbMonth;
    @BindView(com.zenletro.ddf.hhsh.R.id.rblastMonth)
    RadioButton rblastMonth;
    @BindView(com.zenletro.ddf.hhsh.R.id.rgroup)
    RadioGroup rgroup;
    @BindView(com.zenletro.ddf.hhsh.R.id.tv6)
    TextView tv6;
    @BindView(com.zenletro.ddf.hhsh.R.id.tvTBPrice)
    TextView tvTBPrice;
    @BindView(com.zenletro.ddf.hhsh.R.id.tv5)
    TextView tv5;
    @BindView(com.zenletro.ddf.hhsh.R.id.tvPDDPrice)
    TextView tvPDDPrice;
    @BindView(com.zenletro.ddf.hhsh.R.id.tv4)
    TextView tv4;
    @BindView(com.zenletro.ddf.hhsh.R.id.tvJDPrice)
    TextView tvJDPrice;
    @BindView(com.zenletro.ddf.hhsh.R.id.tv7)
    TextView tv7;
    @BindView(com.zenletro.ddf.hhsh.R.id.tvTB)
    TextView tvTB;
    @BindView(com.zenletro.ddf.hhsh.R.id.tv8)
    TextView tv8;
    @BindView(com.zenletro.ddf.hhsh.R.id.tvPDD)
    TextView tvPDD;
    @BindView(com.zenletro.ddf.hhsh.R.id.tv9)
    TextView tv9;
    @BindView(com.zenletro.ddf.hhsh.R.id.tvJD)
    TextView tvJD;
    @BindView(com.zenletro.ddf.hhsh.R.id.tvTeam1)
    TextView tvTeam1;
    @BindView(com.zenletro.ddf.hhsh.R.id.tvTeamTBPrice)
    TextView tvTeamTBPrice;
    @BindView(com.zenletro.ddf.hhsh.R.id.tvTeam2)
    TextView tvTeam2;
    @BindView(com.zenletro.ddf.hhsh.R.id.tvTeamPDDPrice)
    TextView tvTeamPDDPrice;
    @BindView(com.zenletro.ddf.hhsh.R.id.tvTeam3)
    TextView tvTeam3;
    @BindView(com.zenletro.ddf.hhsh.R.id.tvTeamJDPrice)
    TextView tvTeamJDPrice;
    @BindView(com.zenletro.ddf.hhsh.R.id.tvTeam4)
    TextView tvTeam4;
    @BindView(com.zenletro.ddf.hhsh.R.id.tvTeamTB)
    TextView tvTeamTB;
    @BindView(com.zenletro.ddf.hhsh.R.id.tvTeam5)
    TextView tvTeam5;
    @BindView(com.zenletro.ddf.hhsh.R.id.tvTeamPDD)
    TextView tvTeamPDD;
    @BindView(com.zenletro.ddf.hhsh.R.id.tvTeam6)
    TextView tvTeam6;
    @BindView(com.zenletro.ddf.hhsh.R.id.tvTeamJD)
    TextView tvTeamJD;
    @BindView(com.zenletro.ddf.hhsh.R.id.tvTeam7)
    TextView tvTeam7;
    @BindView(com.zenletro.ddf.hhsh.R.id.tvSharePrice)
    TextView tvSharePrice;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(com.zenletro.ddf.hhsh.R.id.view)
    View view;

    @Override
    public void initView() {
        setContentView(com.zenletro.ddf.hhsh.R.layout.activity_income);
    }

    @Override
    public void initData() {
        tvTitle.setText("收益报表");
        ivBack.setVisibility(View.VISIBLE);
        // The request runs asynchronously; its answer reaches httpResponse with request code 1.
        getNet();
        // Switching periods only redraws from the cached result and sends no request. Any checked
        // id not listed here, or a switch before the result has come, leaves the views as they are.
        rgroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (result == null) {
                    return;
                }
                switch (i) {
                    case com.zenletro.ddf.hhsh.R.id.rbToday:
                        setDataView1();
                        break;
                    case com.zenletro.ddf.hhsh.R.id.rbYesterday:
                        setDataView2();
                        break;
                    case com.zenletro.ddf.hhsh.R.id.rbMonth:
                        setDataView3();
                        break;
                    case com.zenletro.ddf.hhsh.R.id.rblastMonth:
                        setDataView4();
                        break;
                }
            }
        });
    }

    /**
     * The token is added to the parameter map after the observable is made and before createRtRx
     * is called; request code 1 marks the answer as the income result.
     */
    private void getNet() {
        showLoading();
        BaseParameter baseParameter = BaseParameter.getHashMap();
        Observable<IncomeBean> observable = RtRxOkHttp.getApiService().getIncomeNet(baseParameter);
        baseParameter.put("token", SPUtils.getToken());
        RtRxOkHttp.getInstance().createRtRx(
                this,
                observable,
                this,
                1);
    }

    @Override
    public void addActivity() {
        // Adds this screen to MyApp's activity list, which HctActivity does not do.
        MyApp.getInstance().addActivity(this);
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }

    /**
     * Null until the first answer with code 200, then replaced by each later one. Only
     * httpResponse sets it, and the four period methods read it without a null check, so they may
     * run only after it is set.
     */
    private IncomeBean.ResultBean result;

    @Override
    public void httpResponse(Object object, boolean isResponse, int requestCode) {
        // Loading is dismissed for every answer. A response with a code other than 200
        // leaves every view unchanged and shows no message.
        dismissLoading();
        if (isResponse){
            // Only request code 1 is handled; an answer under any other code is ignored.
            if (requestCode==1){
                IncomeBean bean = (IncomeBean) object;
                if (bean.getCode()==200){
                    // Stored first because checking rbToday can fire the radio listener, which
                    // returns early while result is still null.
                    this.result=bean.getResult();
                    tvAllPrice.setText(bean.getResult().getGold());
                    // The listener fires only when the checked state changes, so the direct
                    // setDataView1 call below still draws today's figures when rbToday was already
                    // checked. When it was not, today's figures are drawn twice with the same
                    // values.
                    rbToday.setChecked(true);
                    setDataView1();
                }
            }
        }else {
            toastMsg("网络不稳定,请稍后重试");
        }


    }

    //今日数据
    private void setDataView1() {
        // The four period methods write the same thirteen views in the same order and differ only
        // in which period's getters they read, so a new view must be added to all four.
        tvPrice.setText("收益:" + result.getToday_gold_money() + "元");
        tvTBPrice.setText(result.getToday_tb_my_money());
        tvPDDPrice.setText(result.getToday_pdd_my_money());
        tvJDPrice.setText(result.getToday_jd_my_money());
        // setTextViewWidth shows the point value as text and also resizes the view from it.
        setTextViewWidth(tvTB,result.getPoint_today_tb());
        setTextViewWidth(tvPDD,result.getPoint_today_pdd());
        setTextViewWidth(tvJD,result.getPoint_today_jd());
        tvTeamTBPrice.setText(result.getToday_tb_team_money());
        tvTeamPDDPrice.setText(result.getToday_pdd_team_money());
        tvTeamJDPrice.setText(result.getToday_jd_team_money());
        setTextViewWidth(tvTeamTB,result.getPoint_team_today_tb());
        setTextViewWidth(tvTeamPDD,result.getPoint_team_today_pdd());
        setTextViewWidth(tvTeamJD,result.getPoint_team_today_jd());

    }

    //昨日
    private void setDataView2() {
        tvPrice.setText("收益:" + result.getYesterday_gold_money() + "元");
        tvTBPrice.setText(result.getYesterday_tb_my_money());
        tvPDDPrice.setText(result.getYesterday_pdd_my_money());
        tvJDPrice.setText(result.getYesterday_jd_my_money());
        setTextViewWidth(tvTB,result.getPoint_yesterday_tb());
        setTextViewWidth(tvPDD,result.getPoint_yesterday_pdd());
        setTextViewWidth(tvJD,result.getPoint_yesterday_jd());
        tvTeamTBPrice.setText(result.getYesterday_tb_team_money());
        tvTeamPDDPrice.setText(result.getYesterday_pdd_team_money());
        tvTeamJDPrice.setText(result.getYesterday_jd_team_money());
        setTextViewWidth(tvTeamTB,result.getPoint_team_yesterday_tb());
        setTextViewWidth(tvTeamPDD,result.getPoint_team_yesterday_pdd());
        setTextViewWidth(tvTeamJD,result.getPoint_team_yesterday_jd());

    }


    //本月
    private void setDataView3() {
        tvPrice.setText("收益:" + result.getCur_gold_money() + "元");
        tvTBPrice.setText(result.getCur_tb_my_money());
        tvPDDPrice.setText(result.getCur_pdd_my_money());
        tvJDPrice.setText(result.getCur_jd_my_money());
        setTextViewWidth(tvTB,result.getPoint_cur_tb());
        setTextViewWidth(tvPDD,result.getPoint_cur_pdd());
        setTextViewWidth(tvJD,result.getPoint_cur_jd());
        tvTeamTBPrice.setText(result.getCur_tb_team_money());
        tvTeamPDDPrice.setText(result.getCur_pdd_team_money());
        tvTeamJDPrice.setText(result.getCur_jd_team_money());
        setTextViewWidth(tvTeamTB,result.getPoint_team_cur_tb());
        setTextViewWidth(tvTeamPDD,result.getPoint_team_cur_pdd());
        setTextViewWidth(tvTeamJD,result.getPoint_team_cur_jd());

    }

    //上月
    private void setDataView4() {
        tvPrice.setText("收益:" + result.getLast_gold_money() + "元");
        tvTBPrice.setText(result.getLast_tb_my_money());
        tvPDDPrice.setText(result.getLast_pdd_my_money());
        tvJDPrice.setText(result.getLast_jd_my_money());
        setTextViewWidth(tvTB,result.getPoint_last_tb());
        setTextViewWidth(tvPDD,result.getPoint_last_pdd());
        setTextViewWidth(tvJD,result.getPoint_last_jd());
        tvTeamTBPrice.setText(result.getLast_tb_team_money());
        tvTeamPDDPrice.setText(result.getLast_pdd_team_money());
        tvTeamJDPrice.setText(result.getLast_jd_team_money());
        setTextViewWidth(tvTeamTB,result.getPoint_team_last_tb());
        setTextViewWidth(tvTeamPDD,result.getPoint_team_last_pdd());
        setTextViewWidth(tvTeamJD,result.getPoint_team_last_jd());
    }

    /**
     * The base is 20 for zero or negative values and the value plus 40 for positive ones, and the
     * base times 30 goes to StringUtils.px2dp. For "2" the base is 42 and px2dp receives 1260; for
     * "0" or "-3" it receives 600.
     */
    private void setTextViewWidth(TextView textview, String price) {

        // Parsing comes before setText, so a value Float.parseFloat cannot read, or a null one,
        // throws with the text unchanged.
        float pri = Float.parseFloat(price);
        textview.setText(price);
        ViewGroup.LayoutParams lp = textview.getLayoutParams();
        if (pri <= 0) {
            pri = 20f;
        } else {
            pri = pri + 40;
        }
        // The layout params from getLayoutParams are changed in place and then set back, so the
        // view lays out again with the new width.
        lp.width = StringUtils.px2dp(this, pri * 30);
        textview.setLayoutParams(lp);
    }
}
