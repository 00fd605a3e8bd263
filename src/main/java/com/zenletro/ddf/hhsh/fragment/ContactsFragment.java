/*
 * Inflates the category layout and binds one list view from it. getData builds an all-categories
 * request and hands it to the shared Rx/OkHttp helper with request code 1. The response callback
 * only closes the loading indicator.
 */
package com.zenletro.ddf.hhsh.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.base.BaseFragment;
import com.zenletro.ddf.hhsh.base.BaseParameter;
import com.zenletro.ddf.hhsh.bean.HomeClassBean;
import com.zenletro.ddf.hhsh.https.HttpRxListener;
import com.zenletro.ddf.hhsh.https.RtRxOkHttp;

import rx.Observable;

public class ContactsFragment extends BaseFragment implements HttpRxListener {
    @BindView(R.id.class_left)
    ListView classLeft;

    public ContactsFragment() {
    }

    @Override
    public View initView() {
        return View.inflate(getContext(), R.layout.fragment_class, null);
    }

    @Override
    public void initData() {


    }

    private void getData() {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        Observable<HomeClassBean> hBeanObservable = RtRxOkHttp.getApiService().AllCategory(baseParameter);
        // Request code 1 comes back through httpResponse, which calls dismissLoading whether or
        // not the request succeeded and does not read the result.
        RtRxOkHttp.getInstance().createRtRx(getActivity(), hBeanObservable, this, 1);
    }



    @Override
    public void httpResponse(Object result, boolean success, int requestCode) {
        dismissLoading();
    }


}
