/*
 * Home screen: sets up the title bar, embeds a HomeFragment child and shows a grid of category
 * entries from TempSourceSupply. The tapped position decides which activity opens and which extras
 * it gets. On start, the fragment requests the user's info with request code 1 and handles a
 * code-400 reply by sending the user to the binding screen. setBg lets a caller blend the header
 * colours between pages.
 */
package com.zenletro.ddf.hhsh.fragment;

import android.animation.ArgbEvaluator;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.activity.HomeTypeAllActivity;
import com.zenletro.ddf.hhsh.activity.MyChargeActivity;
import com.zenletro.ddf.hhsh.activity.SearchResultActivity;
import com.zenletro.ddf.hhsh.activity.user.NewBindActivity;
import com.zenletro.ddf.hhsh.adapter.HomeGvAdapter;
import com.zenletro.ddf.hhsh.base.BaseFragment;
import com.zenletro.ddf.hhsh.base.BaseParameter;
import com.zenletro.ddf.hhsh.base.MyApp;
import com.zenletro.ddf.hhsh.base.TempSourceSupply;
import com.zenletro.ddf.hhsh.bean.HomeTypeBean;
import com.zenletro.ddf.hhsh.bean.UserMessageBean;
import com.zenletro.ddf.hhsh.dialog.WifiDialog;
import com.zenletro.ddf.hhsh.fragment.home.HomeFragment;
import com.zenletro.ddf.hhsh.https.HttpRxListener;
import com.zenletro.ddf.hhsh.https.RtRxOkHttp;
import com.zenletro.ddf.hhsh.utils.SPUtils;
import com.zenletro.ddf.hhsh.utils.ToastUtils;
import com.zenletro.ddf.hhsh.view.UnSlideGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import rx.Observable;

public class HomePageFragment extends BaseFragment implements HttpRxListener {

    @BindView(R.id.gv)
    UnSlideGridView gv;
    @BindView(com.lianka.zq.huish.R.id.tvTitle)
    TextView tvTitle;
    @BindView(com.lianka.zq.huish.R.id.ivBack)
    View ivBack;
    @BindView(R.id.view_2)
    View view;
    /**
     * Header colours that setBg cycles through; the index wraps with modulo, so any page position
     * maps into this array.
     */
    int[] colors = {0xFFFF9102, 0xFF2C3641, 0xFF46ABF8, 0xFFCB2619};
    @BindView(R.id.top_2)
    RelativeLayout top_2;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ArgbEvaluator evaluator = new ArgbEvaluator();

    @Override
    public View initView() {
        return View.inflate(getContext(), R.layout.fragment_caitoupage, null);
    }

    @Override
    public void initData() {

        refreshLayout.setEnableOverScrollDrag(true);
        // Both callbacks end the header or footer animation at once; a pull does not reload any
        // data.
        refreshLayout.setOnRefreshListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.closeHeaderOrFooter();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
            }


        });

        tvTitle.setText("首页");
        view.setBackgroundColor(getResources().getColor(R.color.black_26));
        top_2.setBackgroundColor(getResources().getColor(R.color.black_26));
        ivBack.setVisibility(View.GONE);
        // replace swaps out any child already in home_child, so running initData again still
        // leaves exactly one HomeFragment there.
        getChildFragmentManager().beginTransaction().replace(R.id.home_child, new HomeFragment()).commit();
        HomeGvAdapter adapter = new HomeGvAdapter(getContext(), R.layout.item_class, TempSourceSupply.getHData());
        gv.setAdapter(adapter);
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast assumes the grid adapter holds strings; the tapped text is passed on as
                // the keyword extra.
                String item = (String) parent.getItemAtPosition(position);
                // Positions 0, 1 and 2 open HomeTypeAllActivity with goods_type 1, 2 and 4.
                // Positions 3 and 4 open SearchResultActivity with a fixed url extra and
                // goods_type 1. Position 7 opens MyChargeActivity. Any other position does
                // nothing.
                switch (position) {

                    case 0:
                        startActivity(new Intent(getActivity(), HomeTypeAllActivity.class)
                                .putExtra("keyword", item).putExtra("goods_type", "1"));
                        break;
                    case 1:
                        startActivity(new Intent(getActivity(), HomeTypeAllActivity.class)
                                .putExtra("keyword", item).putExtra("goods_type", "2"));
                        break;
                    case 2:
                        startActivity(new Intent(getActivity(), HomeTypeAllActivity.class)
                                .putExtra("keyword", item).putExtra("goods_type", "4"));
                        break;
                    case 3:
                        startActivity(new Intent(getActivity(), SearchResultActivity.class)
                                .putExtra("url",
                                        "http://hsh.example//App/spendMoney/hdkcategoods/leixing/3/go/2")
                                .putExtra("keyword", item).putExtra("goods_type", "1"));
                        break;
                    case 4:
                        startActivity(new Intent(getActivity(), SearchResultActivity.class)
                                .putExtra("url",
                                        "http://hsh.example//App/spendMoney/hdkcategoods/leixing/3/go/1")
                                .putExtra("keyword", item).putExtra("goods_type", "1"));
                        break;

                    case 7:
                        startActivity(new Intent(getActivity(), MyChargeActivity.class));
                        break;
                }
            }
        });
        getNet();
    }

    public void noNet() {
        // The dialog's wifi callback has an empty body, so tapping that action runs no code in
        // this fragment.
        final WifiDialog dialog = new WifiDialog(getContext(), new WifiDialog.WifiListener() {

            @Override
            public void wifi() {

            }
        });
        dialog.show();
    }

    private void getNet() {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        Observable<UserMessageBean> userMessageBeanObservable = RtRxOkHttp.getApiService().getUserInfoNet(baseParameter);
        baseParameter.put("token", SPUtils.getToken());
        // Request code 1 sends the reply to the first case of httpResponse.
        RtRxOkHttp.getInstance().createRtRx(getActivity(), userMessageBeanObservable, this, 1);
    }

    public void setBg(int position, float positionOffset) {

        // Example with four colours: position 5 gives index 1 and blends colors[1] toward
        // colors[2]. Position 3 gives index 3, and the end colour wraps to colors[0].
        int index = position % colors.length;
        // ArgbEvaluator interpolates each ARGB channel separately: an offset of 0 gives the start
        // colour and 1 gives the end colour.
        Integer color = (Integer) evaluator.evaluate(positionOffset, colors[index], colors[(index + 1) % colors.length]);
        view.setBackgroundColor(color);
        top_2.setBackgroundColor(color);

    }

    public void selectHome() {

    }

    private void getNotNet() {
    }

    private void getTypeNet() {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("goods_type", "3");
        Observable<HomeTypeBean> homeTypeBeanObservable = RtRxOkHttp.getApiService().getHomeTypeNet(baseParameter);
        // Request code 2 reaches the second case of httpResponse, which takes no action.
        RtRxOkHttp.getInstance().createRtRx(getActivity(), homeTypeBeanObservable, this, 2);
    }

    private void initVp(List<HomeTypeBean.ResultBean> homeTypeBeanList) {


    }

    @Override
    public void httpResponse(Object result, boolean success, int requestCode) {
        // Failed requests fall through with nothing shown to the user.
        if (success) {
            switch (requestCode) {
                case 1:
                    UserMessageBean userMessageBean = (UserMessageBean) result;
                    // A code-400 reply to the user-info request does the following in order:
                    // toasts the server message, calls MyApp's AppExit, resets isPhone, opens
                    // NewBindActivity tagged "phone" and finishes the host activity.
                    if (userMessageBean.getCode() == 400) {
                        ToastUtils.toast(context, userMessageBean.getMsg());
                        MyApp.getInstance().AppExit(context, true);
                        MyApp.isPhone = false;
                        startActivity(new Intent(getActivity(), NewBindActivity.class).putExtra("tag", "phone"));
                        getActivity().finish();
                    }
                    break;
                case 2:
                    break;
            }
        }

    }
}
