/*
 * AppApplication.onCreate creates this Dagger module with the application, and both objects it
 * provides are singletons. The ServiceManager wraps a Retrofit whose OkHttp client asks for JSON
 * and adds a bearer token from the stored auth to each request.
 */
package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.schedulers.Schedulers;

/**
 * Application-wide objects: the application and the server clients, which send the signed-in
 * user's token with every request.
 */
@Module
public class AppModule {
    private final Application mApplication;

    public AppModule(Application application) {
        this.mApplication = application;
    }

    @Provides
    @Singleton
    public Application provideApplication() {
        return mApplication;
    }

    @Provides
    @Singleton
    public ServiceManager provideServiceManager() {
        // The interceptor reads the auth on every request, so signing in or out takes effect
        // without rebuilding the client.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request.Builder request = chain.request().newBuilder().header("Accept", "application/json");
            AuthBean auth = AppApplication.getCurrentLoginAuth();
            // Tourists, and auths without a token, send no Authorization header.
            if (auth != null && auth.getToken() != null) {
                request.header("Authorization", "Bearer " + auth.getToken());
            }
            return chain.proceed(request.build());
        }).build();
        // Every call is subscribed on the io scheduler, so observers need their own observeOn to
        // reach the main thread.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiConfig.APP_DOMAIN)
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return new ServiceManager(retrofit);
    }
}
