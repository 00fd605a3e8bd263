/*
 * Handles sign-in by phone number and binding a phone number with an SMS code, in two modes chosen
 * by the "tag" intent extra. Button clicks check the fields, then send requests through RtRxOkHttp
 * with this activity as the listener. Every reply comes back to httpResponse, which acts according
 * to the request code. A successful login or binding stores the returned user data in MyApp and
 * opens AppMainActivity. A "phone" login answered with 401 instead offers WeChat authorization
 * through BindWXDialog, whose button needs the WeChat API object made in initView.
 */
package com.zenletro.ddf.hhsh.activity.user

import android.content.Intent
import android.text.TextUtils
import com.zenletro.ddf.hhsh.R
import com.zenletro.ddf.hhsh.activity.AppMainActivity
import com.zenletro.ddf.hhsh.activity.YQIDActivity
import com.zenletro.ddf.hhsh.base.BaseActivity
import com.zenletro.ddf.hhsh.base.BaseActivity2
import com.zenletro.ddf.hhsh.base.MyApp
import com.zenletro.ddf.hhsh.bean.BaseBean
import com.zenletro.ddf.hhsh.bean.UserInfoBean
import com.zenletro.ddf.hhsh.bean.WxUserInfo
import com.zenletro.ddf.hhsh.dialog.BindWXDialog
import com.zenletro.ddf.hhsh.https.HttpRxListener
import com.zenletro.ddf.hhsh.https.RtRxOkHttp
import com.zenletro.ddf.hhsh.utils.CountDown
import com.zenletro.ddf.hhsh.utils.JsonUtil
import com.zenletro.ddf.hhsh.utils.StringUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.android.synthetic.main.activity_new_bind.*

//绑定手机号
class NewBindActivity : BaseActivity2(), HttpRxListener<Any> {

    private var api: IWXAPI? = null

    var dialogWX: BindWXDialog? = null
    // "phone" selects quick login, where submit calls getWXNet; any other value selects binding,
    // where submit calls getRegNet.
    var tag = ""
    var weixin_name = ""
    var weixin_avatar = ""
    var wx_unionid = ""
    var type = "1"//验证码类型，首次请求失败后改为 2
    var countDown: CountDown? = null
    override fun initView() {
        setContentView(R.layout.activity_new_bind)


        // Created and registered in initView so the dialog callback built in initData can check
        // for WeChat and send the auth request.
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER", true)
        api!!.registerApp("WECHAT_APP_ID_PLACEHOLDER")
    }


    // When tag is not "phone", the intent is expected to carry the three WeChat extras read below,
    // which getRegNet forwards to the server.
    override fun initData() {
        tag = intent.getStringExtra("tag")
        initListener()
        if ("phone" == tag) {
            tvNameLogin.text = "快速登录"
        } else {
            tvNameLogin.text = "绑定手机号"
            weixin_avatar = intent.getStringExtra("weixin_avatar")
            weixin_name = intent.getStringExtra("weixin_name")
            wx_unionid = intent.getStringExtra("wx_unionid")
        }
        // Built once here, but shown only after a quick-login reply with code 401.
        dialogWX = BindWXDialog(this, object : BindWXDialog.YesClick {
            override fun yes() {
                // The flag is set before the auth request is sent; if WeChat is not installed it
                // still stays set and only a toast appears.
                MyApp.isPhone = true
                dialogWX!!.dismiss()
                if (api!!.isWXAppInstalled) {
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    req.state = "wechat_sdk_demo_test"
                    api!!.sendReq(req)
                } else {
                    toastMsg("请先安装微信")
                }
            }
        })
    }

    private fun initListener() {
        ivBack.setOnClickListener { finish() }
        tvCode.setOnClickListener { sendCode() }
        // Both modes share the same empty-field check; the phone format is checked only when a
        // code is requested.
        tvSubmit.setOnClickListener {
            if (isWXConfirm()) {
                if ("phone" == tag) {
                    getWXNet()
                } else {
                    getRegNet()
                }

            }
        }
    }

    // Sends the phone and SMS code as a login request whose reply is handled under request code 2.
    private fun getWXNet() {
        showLoading()
        val mapPhone: MutableMap<String, String> = HashMap()
        val wxBindNet = RtRxOkHttp.getApiService().getWXBindNet(mapPhone)
        mapPhone.put("phone", StringUtils.getText(etPhone))
        mapPhone.put("code", StringUtils.getText(etCode))
        // The request code picks the branch in httpResponse: 1 is SMS, 2 is phone login, 6 is
        // binding registration.
        RtRxOkHttp.getInstance().createRtRx(this, wxBindNet, this, 2)
    }

    private fun getRegNet() {
        var params: MutableMap<String, String> = HashMap()
        params["phone"] = StringUtils.getText(etPhone)
        // The same MyApp.wxUserInfo value is sent under both "weixininfo" and "weixin_info", and
        // the SMS code goes as "captcha" rather than "code".
        params["weixininfo"] = MyApp.wxUserInfo
        params["captcha"] = StringUtils.getText(etCode)
        params["weixin_name"] = weixin_name
        params["weixin_avatar"] = weixin_avatar
        params["weixin_info"] = MyApp.wxUserInfo
        params["wx_unionid"] = wx_unionid
        val regYQMNet = RtRxOkHttp.getApiService().getRegYQMNet(params)
        RtRxOkHttp.getInstance().createRtRx(this, regYQMNet, this, 6)
    }

    // Shows a toast and returns false if either field is blank, so a filled phone field with an
    // empty code field is still rejected.
    private fun isWXConfirm(): Boolean {
        if (TextUtils.isEmpty(StringUtils.getText(etPhone))
                || TextUtils.isEmpty(StringUtils.getText(etCode))
        ) {
            toastMsg("请完善信息")
            return false
        }
        return true
    }

    // Stops an invalid phone locally, before any loading view or request.
    private fun sendCode() {
        if (!StringUtils.isMobile(StringUtils.getText(etPhone))) {
            toastMsg("手机号格式输入错误")
            return
        }
        getCodeNet()
    }

    // Registers this screen in the application's activity list.
    override fun addActivity() {
        MyApp.instance.addActivity(this)
    }

    override fun onDestroy() {
        // Cancels the countdown started after a successful SMS send, if there is one, before the
        // activity is torn down.
        countDown?.cancel()
        super.onDestroy()
    }

    // Sends the phone with the current type, which is "1" until a failed reply has caused a retry,
    // and "2" from then on.
    private fun getCodeNet() {
        BaseActivity.showLoading()
        val mapPhone: MutableMap<String, String> = HashMap()
        val sendSMSNet = RtRxOkHttp.getApiService().getSendSMSNet(mapPhone)
        mapPhone.put("phone", StringUtils.getText(etPhone))
        mapPhone.put("type", type)
        RtRxOkHttp.getInstance().createRtRx(this, sendSMSNet, this, 1)
    }

    override fun httpResponse(info: Any?, isSuccess: Boolean, requestCode: Int) {
        // The loading view is dismissed for every response, whatever its requestCode or result.
        dismissLoading()
        // A transport failure only shows a toast; type, the countdown and navigation stay
        // unchanged.
        if (!isSuccess) {
            toastMsg("网络不稳定,请稍后重试")
            return
        }
        when (requestCode) {
            // SMS replies are judged by code2 and msg2 of BaseBean, not by code and msg.
            1 -> {
                var basebean: BaseBean = info as BaseBean
                if (basebean.code2 == 200) {
                    // Each tick shows the remaining value on tvCode and keeps it disabled;
                    // onFinish restores the label and re-enables it.
                    countDown = CountDown(60, 1, object : CountDown.CountDownCallback {

                        override fun ongoingCallback(time: Long) {
                            tvCode.text = "重新获取:$time"
                            tvCode.isEnabled = false
                        }

                        override fun onFinish() {
                            tvCode.text = "重新获取"
                            tvCode.isEnabled = true
                        }
                    }).apply { start() }


                    toastMsg("发送成功")
                } else {
                    // Trace: a first send with type "1" gets a code2 other than 200, so type
                    // becomes "2" and getCodeNet runs again. If that reply also fails, msg2 is
                    // shown and there is no further retry, because type stays "2" for later sends
                    // too.
                    if ("2" != type) {
                        type = "2"
                        getCodeNet()
                    } else {
                        toastMsg(basebean.msg2)
                    }
                }
            }
            2 -> {
                //绑定手机号
                var regbean = info as UserInfoBean
                // On success the old user data is cleared and finishAllActivity is called before
                // the new data is saved and the main screen is opened.
                if (regbean.code == 200) {
                    MyApp.clearUserInfo()
                    MyApp.getInstance().finishAllActivity()
                    var result = regbean.result
                    // Numeric fields such as id, level and ali_account become strings by
                    // concatenation with "".
                    MyApp.saveUserInfo("" + result.id, result.token, "" + result.level, result.phone, "" + result.ali_account, result.name, result.nick_name, result.avatar)
                    startActivity(Intent(this, AppMainActivity::class.java))
                    finish()
                } else if (regbean.code == 401) {
                    //立马注册
                    if ("phone" == tag) {//直接手机号登录
                        // Phone and captcha are kept in MyApp, outside this activity, while the
                        // WeChat authorization started from the dialog runs.
                        MyApp.phone = StringUtils.getText(etPhone)
                        MyApp.captcha = StringUtils.getText(etCode)
                        dialogWX!!.show()
                    } else {//填写邀请码
                        // Nickname, avatar and unionid come from the stored WeChat JSON rather
                        // than from this activity's fields, and go to YQIDActivity with the phone
                        // and captcha; this screen is not finished.
                        var bean = JsonUtil.jsonToObj(MyApp.wxUserInfo, WxUserInfo::class.java)
                        val intent = Intent(context, YQIDActivity::class.java)
                        intent.putExtra("phone", StringUtils.getText(etPhone))
                        intent.putExtra("weixin_avatar", bean.getHeadimgurl())
                        intent.putExtra("captcha", StringUtils.getText(etCode))
                        intent.putExtra("weixin_name", bean.getNickname())
                        intent.putExtra("wx_unionid", bean.getUnionid())
                        startActivity(intent)
                    }
                } else {
                    toastMsg(regbean.msg)
                }

            }
            // Binding reply: the success path matches login, but any other code, 401 included,
            // only shows the server message.
            6 -> {
                var regbean = info as UserInfoBean
                if (regbean.code == 200) {
                    MyApp.clearUserInfo()
                    MyApp.getInstance().finishAllActivity()
                    var result = regbean.result
                    MyApp.saveUserInfo("" + result.id, result.token, "" + result.level, result.phone, "" + result.ali_account, result.name, result.nick_name, result.avatar)
                    startActivity(Intent(this, AppMainActivity::class.java))
                    finish()
                } else {
                    toastMsg(regbean.msg)
                }
            }
        }
    }
}
