package com.zenletro.ddf.hhsh.https;

import android.content.Context;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Makes the API service and runs its calls: on an IO thread, with the answer on the main thread.
 */
public class RtRxOkHttp {
    /** The app's own server. The setting "app.base.url" (a system property) points it elsewhere. */
    public static final String BASE_URL = System.getProperty("app.base.url", "http://127.0.0.1:8089/");

    private static RtRxOkHttp instance;
    private static ApiService apiService;

    public static synchronized RtRxOkHttp getInstance() {
        if (instance == null) {
            instance = new RtRxOkHttp();
        }
        return instance;
    }

    public static synchronized ApiService getApiService() {
        if (apiService == null) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new OwnHostInterceptor()).build();
            apiService = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }

    public <T> void createRtRx(Context context, Observable<T> observable, final HttpRxListener listener, final int requestCode) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<T>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.httpResponse(String.valueOf(e.getMessage()), false, requestCode);
                    }

                    @Override
                    public void onNext(T t) {
                        listener.httpResponse(t, true, requestCode);
                    }
                });
    }

    /**
     * The hosts the code names in full URLs (*.example) stand for the app's own server; so does
     * WeChat's sign-in host, which the same setting points at its stand-in.
     */
    static class OwnHostInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl url = request.url();
            if (url.host().endsWith(".example") || url.host().equals(HttpUrl.get(ApiService.WX_HOST).host())) {
                HttpUrl base = HttpUrl.get(BASE_URL);
                url = url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
                request = request.newBuilder().url(url).build();
            }
            return chain.proceed(request);
        }
    }
}
