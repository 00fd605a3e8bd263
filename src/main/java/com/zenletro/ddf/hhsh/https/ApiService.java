/*
 * Declares the app's Retrofit calls; RtRxOkHttp.getApiService builds their implementation. Each
 * method only describes a request. The request is sent when the returned Observable is subscribed
 * to, which RtRxOkHttp.createRtRx does on an IO thread, and Gson turns the JSON answer into the
 * declared type. Most methods post their map as form fields to a path relative to BASE_URL.
 * getGoodsUrlNet takes its whole URL from the caller, and getUpdateHeadNet sends multipart. The
 * two WeChat calls are GETs on WX_HOST, which RtRxOkHttp's interceptor redirects to BASE_URL's
 * scheme, host and port, keeping the path and query.
 */
package com.zenletro.ddf.hhsh.https;

import com.zenletro.ddf.hhsh.bean.MyOrderListBean;
import com.zenletro.ddf.hhsh.bean.AlipayBean;
import com.zenletro.ddf.hhsh.bean.BaseBean;
import com.zenletro.ddf.hhsh.bean.BrandBean;
import com.zenletro.ddf.hhsh.bean.BrandProduct;
import com.zenletro.ddf.hhsh.bean.GGoodBean;
import com.zenletro.ddf.hhsh.bean.GoodDetailBean;
import com.zenletro.ddf.hhsh.bean.GoodLikeListBean;
import com.zenletro.ddf.hhsh.bean.HomeBanner;
import com.zenletro.ddf.hhsh.bean.HomeCateBean;
import com.zenletro.ddf.hhsh.bean.HomeClassBean;
import com.zenletro.ddf.hhsh.bean.HomeGoodsBean;
import com.zenletro.ddf.hhsh.bean.HomeMsg;
import com.zenletro.ddf.hhsh.bean.HomeTJBean;
import com.zenletro.ddf.hhsh.bean.HomeTypeBean;
import com.zenletro.ddf.hhsh.bean.HomeTypeListBean;
import com.zenletro.ddf.hhsh.bean.IncomeBean;
import com.zenletro.ddf.hhsh.bean.JDBean;
import com.zenletro.ddf.hhsh.bean.MarketBean;
import com.zenletro.ddf.hhsh.bean.MxBean;
import com.zenletro.ddf.hhsh.bean.MySyBean;
import com.zenletro.ddf.hhsh.bean.NtBean;
import com.zenletro.ddf.hhsh.bean.OrderBean;
import com.zenletro.ddf.hhsh.bean.RegBean;
import com.zenletro.ddf.hhsh.bean.SystemBean;
import com.zenletro.ddf.hhsh.bean.UserInfoBean;
import com.zenletro.ddf.hhsh.bean.UserMessageBean;
import com.zenletro.ddf.hhsh.bean.VerBean;
import com.zenletro.ddf.hhsh.bean.VideoListBean;

import java.util.Map;

import com.google.gson.JsonObject;

import okhttp3.MultipartBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import rx.Observable;

/**
 * The app's server calls: each posts its parameters as a form to api/NAME.
 */
public interface ApiService {

    /**
     * Each map entry becomes a URL-encoded body field, and Retrofit rejects a null key or value
     * with IllegalArgumentException when the request is built. The path has no leading slash, so
     * it is appended to BASE_URL's path, giving BASE_URL followed by "api/getVersionNet".
     */
    @FormUrlEncoded
    @POST("api/getVersionNet")
    Observable<VerBean> getVersionNet(@FieldMap Map<String, String> params);

    /**
     * Gson leaves a bean field at its default when the answer lacks it and skips answer fields the
     * bean has no field for, so a renamed server field silently reads as empty.
     */
    @FormUrlEncoded
    @POST("api/getHomeTypeNet")
    Observable<HomeTypeBean> getHomeTypeNet(@FieldMap Map<String, String> params);

    /**
     * BaseBean is the answer type of eight calls here, so a change to it affects every one of
     * them.
     */
    @FormUrlEncoded
    @POST("api/getSendSMSNet")
    Observable<BaseBean> getSendSMSNet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getRegNet")
    Observable<RegBean> getRegNet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getForgetNet")
    Observable<BaseBean> getForgetNet(@FieldMap Map<String, String> params);

    /**
     * The calls answering with UserInfoBean all share one bean, so its fields must fit each of
     * their answers.
     */
    @FormUrlEncoded
    @POST("api/getQuickLoginNet")
    Observable<UserInfoBean> getQuickLoginNet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getWXBindNet")
    Observable<UserInfoBean> getWXBindNet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getRegYQMNet")
    Observable<UserInfoBean> getRegYQMNet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/registersNew")
    Observable<RegBean> registersNew(@FieldMap Map<String, String> params);

    /**
     * With Object as the type, Gson builds the answer as maps, lists, strings, Double numbers and
     * booleans instead of a bean; the same holds for PCall and phoneAdd. MyJsonUtil.BeanToJson and
     * its field readers can then read single values.
     */
    @FormUrlEncoded
    @POST("api/takeTime")
    Observable<Object> takeTime(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/PCall")
    Observable<Object> PCall(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/phoneAdd")
    Observable<Object> phoneAdd(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getGoodsDetailsNet")
    Observable<GoodDetailBean> getGoodsDetailsNet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getGoodsLikeNet")
    Observable<GoodLikeListBean> getGoodsLikeNet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getGoodsVouNet")
    Observable<BaseBean> getGoodsVouNet(@FieldMap Map<String, String> params);

    /**
     * getGoodsUrlNet below also answers with HomeTypeListBean, so both lists parse through the
     * same bean.
     */
    @FormUrlEncoded
    @POST("api/getGoodsTBAllListNet")
    Observable<HomeTypeListBean> getGoodsTBAllListNet(@FieldMap Map<String, String> params);

    /** A goods list the app's server names by its URL (SearchResultActivity's "url"). */
    @FormUrlEncoded
    @POST
    Observable<HomeTypeListBean> getGoodsUrlNet(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getVideoNet")
    Observable<VideoListBean> getVideoNet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getBrands")
    Observable<BrandBean> getBrands(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getSinglebrand")
    Observable<BrandProduct> getSinglebrand(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getMarketNet")
    Observable<MarketBean> getMarketNet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getJDGoodsNet")
    Observable<JDBean> getJDGoodsNet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getHomeBannerNet")
    Observable<HomeBanner> getHomeBannerNet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getHomeCateNet")
    Observable<HomeCateBean> getHomeCateNet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getTJNet")
    Observable<HomeTJBean> getTJNet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getNoticeNet")
    Observable<NtBean> getNoticeNet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getGoodthing")
    Observable<GGoodBean> getGoodthing(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getArticleLists")
    Observable<HomeMsg> getArticleLists(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getLastcouponsNet")
    Observable<HomeGoodsBean> getLastcouponsNet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/AllCategory")
    Observable<HomeClassBean> AllCategory(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getSystemNet")
    Observable<SystemBean> getSystemNet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getRegDelPush")
    Observable<BaseBean> getRegDelPush(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getUserInfoNet")
    Observable<UserMessageBean> getUserInfoNet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getAccount_money")
    Observable<MySyBean> getAccount_money(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getSale_logs")
    Observable<MxBean> getSale_logs(@FieldMap Map<String, String> params);

    /**
     * The answer is parsed into HomeMsg, the same type getArticleLists uses.
     */
    @FormUrlEncoded
    @POST("api/getWithdrawMoney")
    Observable<HomeMsg> getWithdrawMoney(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getalipay")
    Observable<AlipayBean> getalipay(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/recharge")
    Observable<BaseBean> recharge(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getfindNet")
    Observable<OrderBean> getfindNet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getIncomeNet")
    Observable<IncomeBean> getIncomeNet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getSetShareAppNet")
    Observable<BaseBean> getSetShareAppNet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getUpdateNickNameNet")
    Observable<BaseBean> getUpdateNickNameNet(@FieldMap Map<String, String> params);

    /** The token goes in the query, the picture as the multipart part. */
    @Multipart
    @POST("api/getUpdateHeadNet")
    Observable<BaseBean> getUpdateHeadNet(@QueryMap Map<String, String> params, @Part MultipartBody.Part avatar);

    @FormUrlEncoded
    @POST("api/getMyOrderNet")
    Observable<MyOrderListBean> getMyOrderNet(@FieldMap Map<String, String> params);

    /** WeChat's sign-in, on WeChat's host: the sign-in code for an access token and the openid. */
    @GET(WX_HOST + "sns/oauth2/access_token")
    Observable<JsonObject> getWXTokenNet(@QueryMap Map<String, String> params);

    /** WeChat's user info for the access token and openid, as WeChat's JSON. */
    @GET(WX_HOST + "sns/userinfo")
    Observable<JsonObject> getWXUserInfoNet(@QueryMap Map<String, String> params);

    /**
     * An interface field, so it is implicitly public, static and final; as a compile-time constant
     * it can be used in the annotations above its declaration. OwnHostInterceptor compares request
     * hosts with this one's host.
     */
    String WX_HOST = "https://api.weixin.qq.com/";
}
