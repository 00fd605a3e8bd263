/*
 * Lists the device call log and starts a call through a chain of server requests for the entry the
 * user picks. onResume reloads the log into contacts and the list adapter, and an item click
 * stores the chosen entry in contact and asks for call permissions. Once they are granted, a
 * progress dialog shows and a takeTime request goes out under tag 2; a "200" reply supplies the
 * result used as max and inside the sign of a PCall request under tag 5. A tag 5 reply with code 1
 * reports the order id under tag 3 and opens MyCallToActivity. Every step reads the shared contact
 * field, so each response uses the entry that was clicked last.
 */
package com.zenletro.ddf.hhsh.fragment;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.CallLog;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.bridador.base.AppConstant;
import com.bridador.base.utils.Utils;
import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.activity.MyCallToActivity;
import com.zenletro.ddf.hhsh.adapter.CallPhoneAdapter;
import com.zenletro.ddf.hhsh.base.BaseFragment;
import com.zenletro.ddf.hhsh.base.BaseParameter;
import com.zenletro.ddf.hhsh.bean.CallBean;
import com.zenletro.ddf.hhsh.bean.Contact;
import com.zenletro.ddf.hhsh.https.HttpRxListener;
import com.zenletro.ddf.hhsh.https.RtRxOkHttp;
import com.zenletro.ddf.hhsh.utils.ActUtils;
import com.zenletro.ddf.hhsh.utils.JsonUtil;
import com.zenletro.ddf.hhsh.utils.MyJsonUtil;
import com.zenletro.ddf.hhsh.utils.MyUtils;
import com.zenletro.ddf.hhsh.utils.SPUtils;
import com.zenletro.ddf.hhsh.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class CallOrderFragment extends BaseFragment implements HttpRxListener {
    @BindView(R.id.list)
    ListView list;

    CallPhoneAdapter demoAdapter;
    /**
     * Rebuilt on every onResume; list positions index straight into it, so it has to stay in step
     * with the adapter.
     */
    private List<Contact> contacts;
    Contact contact;

    @Override
    public View initView() {
        return View.inflate(getActivity(), R.layout.home_clall_order, null);
    }

    Map<String, Contact> contactInfo = new HashMap<>();

    @Override
    public void initData() {

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes contacts, which holds the same entries in the same order
                // that the adapter was given.
                contact = contacts.get(position);
                // Request code 10004 is never read back; permissionSuccess handles every grant the
                // same way.
                requestPermission(AppConstant.CALL_REQUEST_PERMISSIONS, 10004);
            }
        });
    }

    private void getTakeTime() {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        Observable<Object> observable = RtRxOkHttp.getApiService().takeTime(baseParameter);
        baseParameter.put("token", SPUtils.getToken());
        RtRxOkHttp.getInstance().createRtRx(getActivity(), observable, this, 2);
    }

    @Override
    public void onResume() {
        super.onResume();
        getContentCallLog();
    }

    @Override
    protected void permissionSuccess(int requestCode) {
        // The spinner stays up until a reply hides it: on a failed request, on a non-200 takeTime
        // reply, or once the tag 5 code has been read.
        showProgressDialog("转接中..", ProgressDialog.STYLE_SPINNER);
        getTakeTime();
    }

    @Override
    protected void permissionFail(int requestCode) {
        showTipsDialog();
    }


    @Override
    public void httpResponse(Object response, boolean isSuccess, int requestCode) {
        dismissLoading();
        if (isSuccess) {
            switch (requestCode) {
                case 2:
                    BaseParameter baseParameter = BaseParameter.getHashMap();
                    Observable<Object> observable = RtRxOkHttp.getApiService().PCall(baseParameter);
                    // The takeTime reply is turned back into JSON and read by key, and its code
                    // must be the string "200" for the chain to go on.
                    if (MyJsonUtil.fromString(MyJsonUtil.BeanToJson(response), "code").equals("200")) {
                        baseParameter.put("appid", "YOUR_APP_ID");
                        baseParameter.put("mynumber", SPUtils.getPhone());//登陆者的电话号码
                        baseParameter.put("callnumber", contact.getMobile());//被呼叫人的号码
                        baseParameter.put("return_url", "http://hsh.example/app/Telephone/phoneapi");
                        // The same result value is sent as max and also passed to md5call together
                        // with the callee's and the user's numbers to build sign, so both must
                        // come from this one reply.
                        baseParameter.put("max", MyJsonUtil.fromString(MyJsonUtil.BeanToJson(response), "result"));
                        baseParameter.put("params", "123");
                        baseParameter.put("sign", MyUtils.md5call(contact.getMobile(), MyJsonUtil.fromString(MyJsonUtil.BeanToJson(response), "result"), SPUtils.getPhone()));
                        RtRxOkHttp.getInstance().createRtRx(getActivity(), observable, this, 5);
                    } else {
                        hideProgressDialog();
                        // The server's msg is shown in a hint dialog, and the chain stops here.
                        Utils.hintDialog(getActivity(), MyJsonUtil.fromString(MyJsonUtil.BeanToJson(response), "msg"), 2);
                    }
                    break;
                case 5://转接
                    try {
                        // Unlike tag 2, this reply's code is read as an int and success is 1; any
                        // exception thrown while parsing is caught and printed.
                        int code = MyJsonUtil.fromInt(MyJsonUtil.BeanToJson(response), "code");
                        hideProgressDialog();
                        if (code == 1) {
                            MyUtils.insertCallLog(getActivity(), contact.getMobile(), "1", "2", "0");
                            if (contactInfo != null) {
                                CallBean resultBean = JsonUtil.jsonToObj(MyJsonUtil.BeanToJson(response), CallBean.class);
                                // The order id comes from the CallBean parsed out of the same
                                // reply and is reported under tag 3 together with both numbers.
                                upOrderId(resultBean.getData().getOrderid());
                                hideProgressDialog();
                                ActUtils.ToActivity(getActivity(), MyCallToActivity.class, "未知", contact.getMobile(), "呼叫成功，您将收到一个专线来电，请放心接听");
                            }
                        } else {
                            // Any other code shows the server's msg as a toast and opens nothing.
                            ToastUtils.toast(getActivity(), MyJsonUtil.fromString(MyJsonUtil.BeanToJson(response), "msg"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } else {
            hideProgressDialog();
        }
    }

    /**
     * Sent under tag 3, which httpResponse has no case for, so only the loading dismissal follows
     * its reply.
     */
    private void upOrderId(String orderid) {
        BaseParameter baseParameter = BaseParameter.getHashMap();
        baseParameter.put("token", SPUtils.getToken());
        baseParameter.put("orderid", orderid);
        baseParameter.put("mynumber", SPUtils.getPhone());//登陆者的电话号码
        baseParameter.put("callnumber", contact.getMobile());//被呼叫人的号码
        Observable<Object> observable = RtRxOkHttp.getApiService().phoneAdd(baseParameter);
        RtRxOkHttp.getInstance().createRtRx(getActivity(), observable, this, 3);
    }


    private void getContentCallLog() {
        // Without READ_CALL_LOG the method returns early and leaves contacts and the adapter as
        // they were.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {

            return;
        }
        // CallLog.Calls.DEFAULT_SORT_ORDER sorts by date descending, so the newest call comes
        // first and becomes position 0.
        Cursor cursor = context.getContentResolver().query(CallLog.Calls.CONTENT_URI, null, null, null, CallLog.Calls.DEFAULT_SORT_ORDER);
        contacts = new ArrayList<>();
        // Each row becomes one Contact that holds the cached name, the number and a yyyy-MM-dd
        // date string.
        while (cursor.moveToNext()) {
            String name = cursor.getString(cursor.getColumnIndex(CallLog.Calls.CACHED_NAME));// 通话记录的联系人
            String number = cursor.getString(cursor.getColumnIndex(CallLog.Calls.NUMBER));// 通话记录的电话号码
            long dateLong = cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DATE));//通话时间
            String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(dateLong));
            String time = new SimpleDateFormat("HH:mm").format(new Date(dateLong));
            Contact contactOneself = new Contact();
            contactOneself.setFirstName(name);
            contactOneself.setMobile(number);
            contactOneself.setDate(date);
            contacts.add(contactOneself);
        }
        cursor.close();

        //创建demoAdapter
        demoAdapter = new CallPhoneAdapter(getActivity(),contacts,R.layout.callorder_item);
        //设置demoAdapter
        list.setAdapter(demoAdapter);
    }
}
