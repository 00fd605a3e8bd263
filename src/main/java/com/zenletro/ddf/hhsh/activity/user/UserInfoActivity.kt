/*
 * Shows and edits the signed-in user's profile. initData wires the click handlers, builds the
 * nickname dialog and requests the profile. The rename and avatar-upload requests go through the
 * same RtRxOkHttp.createRtRx call, each with a numeric tag and this activity as listener, so every
 * reply arrives in httpResponse, which branches on that tag. The isExit flag decides what the
 * shared confirm dialog's yes button does. Logging out cancels the Kepler and Ali authorizations,
 * exits through MyApp and reopens AppMainActivity.
 */
package com.zenletro.ddf.hhsh.activity.user

import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback
import com.fanli.ccy.alibaic.AliManage
import com.kepler.jd.login.KeplerApiManager
import com.lianka.zq.huish.R
import com.zenletro.ddf.hhsh.activity.AppMainActivity
import com.zenletro.ddf.hhsh.adapter.AdapterUtil
import com.zenletro.ddf.hhsh.base.BasePhotoActivity
import com.zenletro.ddf.hhsh.base.MyApp
import com.zenletro.ddf.hhsh.bean.BaseBean
import com.zenletro.ddf.hhsh.bean.UserMessageBean
import com.zenletro.ddf.hhsh.dialog.NickNameDialog
import com.zenletro.ddf.hhsh.dialog.SelfDialog
import com.zenletro.ddf.hhsh.https.CreateRequestBodyUtil
import com.zenletro.ddf.hhsh.https.HttpRxListener
import com.zenletro.ddf.hhsh.https.RtRxOkHttp
import com.zenletro.ddf.hhsh.utils.CacheManager
import com.zenletro.ddf.hhsh.utils.Logger
import com.zenletro.ddf.hhsh.utils.SPUtils
import com.zenletro.ddf.hhsh.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_user_info.*

import java.io.File

/**
 * Acts as its own HttpRxListener so that all three requests report back to httpResponse, and as
 * the click listener for the getSoft row.
 */
class UserInfoActivity : BasePhotoActivity(), HttpRxListener<Any>, View.OnClickListener {

    /**
     * Read by the confirm dialog when yes is pressed: true logs out, false clears the cache
     * instead. Only the tvExit handler sets it, and nothing here resets it.
     */
    private var isExit = false
    /**
     * Built once in initData and reused for every rename.
     */
    private var nickDialog: NickNameDialog? = null
    /**
     * Created on the first showConfirmDialog and kept, so later calls reuse the same dialog.
     */
    private var selfDialog: SelfDialog? = null

    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.getSoft -> {
                // Opens BindPhoneActivity with the extra "state" set to 5. That activity decides
                // what the value selects.
                startActivity(Intent(this, BindPhoneActivity::class.java).putExtra("state", 5))
    }

        }
    }

    override fun initView() {
        setContentView(com.zenletro.ddf.hhsh.R.layout.activity_user_info)
    }

    override fun initData() {
        tvTitle!!.text = "个人资料"
        ivBack!!.visibility = View.VISIBLE
        initClick()
        nickDialog = NickNameDialog(this)
        // Yes always dismisses the dialog after handing the typed text to saveNet, so an empty
        // entry only produces a toast and the dialog closes.
        nickDialog!!.setYesOnclickListener(object : NickNameDialog.onYesOnclickListener {
            override fun onYesClick() {
                saveNet(nickDialog!!.txt)
                nickDialog!!.dismiss()
            }
        })
        nickDialog!!.setNoOnclickListener(object : NickNameDialog.onNoOnclickListener {
            override fun onNoClick() {
               nickDialog!!.dismiss()
            }
        })


       getZf.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                startActivity(Intent(this@UserInfoActivity, BindPayActivity::class.java))
            }
        })

        // Re-authorize Taobao: log out first, then log in again
        getTb.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                AliManage.logOut(MyApp.context, object : AlibcLoginCallback {
                    override fun onSuccess(i: Int) {
                        AliManage.loginTaobao(MyApp.context, object : AlibcLoginCallback {
                            override fun onSuccess(i: Int) {
                                // The flag is set only when the fresh login succeeds. A failed
                                // logout stops the chain silently and leaves the flag unchanged.
                                MyApp.isTBLogin = true
                                ToastUtils.toast(context, "授权成功")
                            }

                            override fun onFailure(i: Int, s: String) {
                                Logger.e("jrq", "----淘宝-----失败-----")
                            }
                        })
                    }

                    override fun onFailure(i: Int, s: String) {

                    }
                })
            }

        })

        headPic()
        getUserInfo()
        getSoft.setOnClickListener(this)
    }

    private fun getUserInfo() {
        // The loading indicator is dismissed at the top of httpResponse, whatever the tag or
        // outcome.
        showLoading()
        val map = HashMap<String, String>()
        val call = RtRxOkHttp.getApiService().getUserInfoNet(map)
        val token = SPUtils.getToken()
        map.put("token", token)
        // Tag 1 routes the reply to the profile branch of httpResponse.
        RtRxOkHttp.getInstance().createRtRx(this, call, this, 1)
    }


    private fun saveNet(txt: String) {
        // TextUtils.isEmpty is true only for null or zero length. A name of two spaces, for
        // example, is still sent.
        if (!TextUtils.isEmpty(txt)) {
            val map = HashMap<String, String>()
            val call = RtRxOkHttp.getApiService().getUpdateNickNameNet(map)
            val token = SPUtils.getToken()
            map.put("token", token)
            map.put("nick_name", txt)
            RtRxOkHttp.getInstance().createRtRx(this, call, this, 2)
        } else {
            toastMsg("请输入昵称")
        }
    }

    override fun addActivity() {
        MyApp.getInstance().addActivity(this)
    }

    private fun initClick() {
        ivBack.setOnClickListener { finish() }
        // The avatar picker opens only when checkPermission reports true.
        llHead.setOnClickListener { if (checkPermission()!!) showDialog() }
        llNickName.setOnClickListener { nickDialog!!.show() }
        tvExit.setOnClickListener { isExit = true;showConfirmDialog("请确定要退出吗") }
    }


    /**
     * requestCode is the tag given to createRtRx: 1 loads the profile, 2 renames, 3 uploads the avatar.
     * User info is judged by code, while rename and avatar replies are judged by code2.
     */
    override fun httpResponse(info: Any?, isSuccess: Boolean, requestCode: Int) {
        dismissLoading()
        // A transport failure on any tag ends in one generic toast, and no field is changed.
        if (isSuccess) {
            when (requestCode) {
                1 -> {
                    val bean = info as UserMessageBean
                    if (bean.code == 200) {
                        val resultBean = bean.result
                        setDataAll(resultBean)
                    } else{
                        toastMsg(bean.msg)
                    }
                }
                2 -> {
                    val bean = info as BaseBean
                    // The server message is shown before code2 is checked, so it appears on both
                    // success and rejection.
                    toastMsg(bean.msg2)
                    if (bean.code2 == 200) {
                        val resultBean = bean.result
                        // The new name is persisted in SPUtils as well as displayed, so it
                        // outlives this screen.
                        SPUtils.saveNickName(resultBean.nick_name)
                        tvNickName!!.text = bean.result.nick_name
                    }
                }

                3 -> {
                    val bean = info as BaseBean
                    if (bean.code2 == 200) {
                        val resultBean = bean.result
                        // The stored head URL and the displayed image are both refreshed from the
                        // returned avatar, and only when code2 is 200.
                        SPUtils.saveHeadUrl(resultBean.avatar)
                        AdapterUtil.setImg(sdvHead, bean.result.avatar)
                    }
                    toastMsg(bean.msg2)
                }
            }
        } else {
            toastMsg("网络不稳定,请稍后重试")
        }
    }

    private fun setExit() {
        KeplerApiManager.getWebViewService().cancelAuth(this )
        // AppExit, the isPhone reset, opening AppMainActivity and finish run right after this call
        // and do not depend on the logout's outcome.
        AliManage.logOut(this, object : AlibcLoginCallback {
            override fun onSuccess(i: Int) {
                toastMsg("退出成功")
            }

            override fun onFailure(i: Int, s: String) {

            }
        })
        MyApp.getInstance().AppExit(applicationContext,true)
        MyApp.isPhone = false
        openActivity(AppMainActivity::class.java)
        finish()
    }

    private fun showConfirmDialog(content: String) {
        if (selfDialog == null)
            selfDialog = SelfDialog(this)
        // Both listeners are set again on every show. The yes handler reads isExit at click time,
        // not when the dialog was built.
        selfDialog!!.setNoOnclickListener(object : SelfDialog.onNoOnclickListener {
            override fun onNoClick() {
                selfDialog!!.dismiss()
            }
        })
        selfDialog!!.setYesOnclickListener(object : SelfDialog.onYesOnclickListener {
            override fun onYesClick() {
                // An exception from logging out or clearing the cache is only printed, and the
                // dialog is not dismissed in that case.
                try {
                    if (isExit) {
                        setExit()
                    } else {
                        CacheManager.clearAllCache(MyApp.context)
                        selfDialog!!.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        selfDialog!!.setTitle(content)
        selfDialog!!.show()
    }


    /**
     * Fills the avatar, nickname and ali account views from the tag 1 result, and is called only
     * when code is 200.
     */
    private fun setDataAll(resultBean:  UserMessageBean.ResultBean) {
        AdapterUtil.setImg(sdvHead, resultBean.avatar)
        tvNickName!!.text = resultBean.nick_name
        ali!!.text = resultBean.ali_account
    }

    override fun showDialog() {
        // Shows the base class's headDialog at the bottom of llAll, centred horizontally.
        headDialog!!.showAtLocation(llAll, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    override fun getHeadNet(file: File) {
        // Wraps the chosen file in a request body under the field name "avatar". The token travels
        // separately in the map.
        val body = CreateRequestBodyUtil.createRequestBody("avatar", file)
        val map = HashMap<String, String>()
        val token = SPUtils.getToken()
        map.put("token", token);
        val call = RtRxOkHttp.getApiService().getUpdateHeadNet(map, body)
        // Tag 3 sends the reply to the avatar branch, which saves and shows the new URL.
        RtRxOkHttp.getInstance().createRtRx(this, call, this, 3)
    }
}
