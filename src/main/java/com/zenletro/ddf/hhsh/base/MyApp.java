/*
 * Sets up the application process: the onCreate startup path records the display size, configures
 * Fresco's image pipeline, starts the Alibaba trade and Kepler SDKs asynchronously, and
 * initializes JPush before storing its registration id through SPUtils. The class also keeps a
 * static stack of activities that screens register into, so the app can find the newest one or
 * finish all of them on exit. Static helpers save, clear and test the login data held in SPUtils,
 * and other static fields carry session values shared across screens.
 */
package com.zenletro.ddf.hhsh.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Typeface;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import cn.jpush.android.api.CustomPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.bumptech.glide.Glide;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.login.KeplerApiManager;
import com.zenletro.ddf.hhsh.R;
import com.zenletro.ddf.hhsh.bean.HomeTypeBean;
import com.zenletro.ddf.hhsh.https.HttpRxListener;
import com.zenletro.ddf.hhsh.https.RtRxOkHttp;
import com.zenletro.ddf.hhsh.utils.Logger;
import com.zenletro.ddf.hhsh.utils.MyBitmapMemoryCacheParamsSupplier;
import com.zenletro.ddf.hhsh.utils.SPUtils;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;
import java.util.Stack;

import rx.Observable;

public class MyApp extends MultiDexApplication {
    /**
     * Created lazily by the first addActivity call, so every reader checks it for null first.
     */
    private static Stack<Activity> activityStack;
    public static MyApp instance;
    public static Context context;
    public static int width;
    public static int height;
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
        // Pixel size of the display as read at startup; it is not refreshed if the configuration
        // changes later.
        width = getResources().getDisplayMetrics().widthPixels;
        height = getResources().getDisplayMetrics().heightPixels;
        // Fresco must be initialized before any of its image views load; downsampling and the
        // custom memory-cache supplier limit bitmap memory use.
        Fresco.initialize(this,
                ImagePipelineConfig.newBuilder(this)
                        .setDownsampleEnabled(true)
                        .setBitmapMemoryCacheParamsSupplier(new MyBitmapMemoryCacheParamsSupplier((ActivityManager) getSystemService(ACTIVITY_SERVICE)))
                        .build());
        initAliBc();
        initJD();
        // JPush is initialized before the registration id is read, because the id comes from that
        // SDK.
        JPushInterface.init(context);// 初始化 JPush
        rid = JPushInterface.getRegistrationID(context);
        Logger.e("dffffffffff","getRegistrationID == "+rid);
        // The id is persisted so that other code can read it through SPUtils instead of asking
        // JPush again.
        SPUtils.saveRid(rid);

    }
    static{
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new WaterDropHeader(context);
            }
        });
    }

    private void setStyleCustom(){
        // The layout and the three view ids tell JPush where to place the notification icon, title
        // and text.
        CustomPushNotificationBuilder builder = new CustomPushNotificationBuilder(getApplicationContext(), R.layout.mycustomer_notitfication,R.id.icon, R.id.title, R.id.text);

        builder.layoutIconDrawable = R.mipmap.logo;

        builder.developerArg0 = "developerArg2";

        // Registers the builder under id 2; a push that requests builder 2 is then shown with this
        // custom layout.
        JPushInterface.setPushNotificationBuilder(2, builder);
        Toast.makeText(getApplicationContext(), "Custom Builder - 2", Toast.LENGTH_SHORT).show();
    }

    private String rid="";
    public static boolean isPhone;

    /**
     * 获取首页分类（最多保留前 11 个）
     */
    private void getTypeNet() {
        // Asks the API for the home categories of goods type "3"; the reply arrives asynchronously
        // through the listener.
        BaseParameter parameter = BaseParameter.getHashMap();
        parameter.put("goods_type","3");

        Observable<HomeTypeBean> observable = RtRxOkHttp
                .getApiService()
                .getHomeTypeNet(parameter);
        RtRxOkHttp.getInstance().createRtRx(this, observable, new HttpRxListener() {
            @Override
            public void httpResponse(Object o, boolean success, int code) {
                if (success){
                    HomeTypeBean homeTypeBean = (HomeTypeBean) o;
                    if (homeTypeBean.getCode() == 200){
                        // The shared list is cleared on every successful reply with code 200,
                        // before any items are copied.
                        listType.clear();
                        // Only a result longer than 11 is copied, and then only its first 11
                        // items: 15 results keep indices 0 to 10, while 8 results leave listType
                        // empty.
                        if (homeTypeBean.getResult().size()>11){
                            for (int i = 0; i < 11; i++) {
                                HomeTypeBean.ResultBean bean = homeTypeBean.getResult().get(i);
                                listType.add(bean);
                            }
                        }
                    }
                }
            }
        }, 2);
    }

    /**
     * Starts the Kepler SDK asynchronously; both outcomes are only logged, and startup continues
     * without waiting.
     */
    private void initJD() {
        //京东SDK初始化
        KeplerApiManager.asyncInitSdk(this, "YOUR_KEPLER_APP_KEY",
                "YOUR_KEPLER_APP_SECRET",
                new AsyncInitListener() {

                    @Override
                    public void onSuccess() {
                        Log.e("jrq","------京东-------Kepler asyncInitSdk onSuccess ");
                    }

                    @Override
                    public void onFailure() {
                        Log.e("jrq","-----京东---Kepler asyncInitSdk 授权失败，请检查lib 工程资源引用；包名,签名证书是否和注册一致");
                    }
                });
    }

    public static String phone="";
    public static String wxUserInfo;
    public static Typeface fontFace;
    public static boolean isTBLogin;
    public static Session session;
    public static List<HomeTypeBean.ResultBean> listType;

    private void initAliBc() {
        // Both calls on success change SDK settings, so they take effect only after initialization
        // has finished.
        AlibcTradeSDK.asyncInit(this, new AlibcTradeInitCallback() {
            @Override
            public void onSuccess() {
                Log.e("jrq","----淘宝-----初始化成功");
                AlibcTradeSDK.setShouldUseAlipay(true);
                AlibcTradeSDK.setSyncForTaoke(true);
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.e("jrq","----淘宝-----初始化失败 ");
            }
        });
    }

    /**
     * Normally returns the object stored by onCreate.
     */
    public static MyApp getInstance() {
        if (instance == null)
            instance = new MyApp();
        return instance;
    }

    /**
     * Duplicates are ignored, so one activity appears at most once and the newest one added stays
     * on top.
     */
    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public static boolean getIsLogin() {
        // Login state is the presence of a stored token, so after clearUserInfo stores an empty
        // token this returns false.
        return !TextUtils.isEmpty(SPUtils.getToken());
    }
    public static String captcha = "";
    public static String unionid = "";

    public Activity currentActivity() {
        // Returns null while no activity is in the stack, also once it has been emptied.
        if (activityStack == null || activityStack.isEmpty()) {
            return null;
        }
        // The most recently added activity is on top of the stack.
        return activityStack.lastElement();
    }

    /**
     * Only stops tracking the activity; it does not call finish on it.
     */
    public void finishActivity(Activity activity) {
        if (activityStack == null) {
            return;
        }
        if (activity != null && activityStack.contains(activity)) {
            activityStack.remove(activity);
        }
    }

    public void finishAllActivity() {
        if (activityStack == null) {
            return;
        }
        // The size is read once before the loop, and the stack is cleared only after every tracked
        // activity has been told to finish.
        int size = activityStack.size();
        for (int i = 0; i < size; i++) {
            if (null != activityStack.get(i)) {
                activityStack.get(i).finish();
            }
        }
        activityStack.clear();
    }

    /**
     * 退出应用程序
     */
    public void AppExit(Context context, boolean isClearUser) {
        // Any exception raised here is caught and ignored, so a failure at one step silently skips
        // the steps after it.
        try {
            // User data is cleared before the activities close, so no screen still running sees a
            // logged-in state during shutdown.
            if (isClearUser)
                clearUserInfo();
            finishAllActivity();
            ActivityManager activityMgr = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            activityMgr.restartPackage(context.getPackageName());
            // Ends the process after the activities have been finished.
            System.exit(0);
        } catch (Exception e) {
        }
    }

    public static void saveUserInfo(String id, String token, String level, String phone,
                                    String alipay, String aliName, String nickName, String headUrl){
        SPUtils.saveToken(token);
        // An empty level is stored as "1", any other as given.
        if (TextUtils.isEmpty(level)){
            SPUtils.saveLevel("1");
        } else {
            SPUtils.saveLevel(level);
        }
        SPUtils.savePhone(phone);
        SPUtils.saveAlipay(alipay);
        SPUtils.saveAliName(aliName);
        SPUtils.saveNickName(nickName);
        SPUtils.saveHeadUrl(headUrl);
        SPUtils.saveID(id);
    }
    public static void clearUserInfo(){
        SPUtils.saveToken("");
        // Level goes back to "1", the same value saveUserInfo stores when it receives an empty
        // level.
        SPUtils.saveLevel("1");
        SPUtils.savePhone("");
        SPUtils.saveAlipay("");
        SPUtils.saveAliName("");
        SPUtils.saveHeadUrl("");
        SPUtils.saveNickName("");
        SPUtils.saveID("");
        // Also resets the "isLing" flag, which saveUserInfo never sets.
        SPUtils.saveBoolean("isLing",false);
    }

    public static void setImage(Context context, String url,ImageView image) {
        // Glide ties the request to the given context, so the load follows that context's
        // lifecycle.
        Glide.with(context).load(url).into(image);
    }
}
