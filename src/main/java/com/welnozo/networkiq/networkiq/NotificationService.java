/*
 * Chains two calls: fromCallable supplies the Pushy token, and flatMap turns it into the API's
 * registerDevice request, whose response goes to the subscriber. Nothing runs until subscribe is
 * called at the end of the chain. subscribeOn applies to the whole chain, and with no observeOn
 * the subscriber's callbacks are not moved to the main thread.
 */
package com.welnozo.networkiq.networkiq;

import android.content.Context;

import com.welnozo.networkiq.networkiq.models.DeviceRegisterBody;
import com.welnozo.networkiq.networkiq.models.DeviceRegisterResponse;
import com.welnozo.networkiq.networkiq.network.RESTAdapter;

import java.util.concurrent.Callable;

import me.pushy.sdk.Pushy;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Registers this device for push notifications: a Pushy token, then that token sent to the API.
 */
public class NotificationService {

    /**
     * Both steps run on the io scheduler, since Pushy.register blocks. A failure of either is only
     * logged.
     */
    public static void registerDevice(final Context context) {
        // fromCallable defers Pushy.register until subscription, and an exception thrown there
        // goes to onError, so the API request is then never made.
        Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return Pushy.register(context.getApplicationContext());
            }
        }).flatMap(new Func1<String, Observable<DeviceRegisterResponse>>() {
            @Override
            public Observable<DeviceRegisterResponse> call(String token) {
                Timber.d("Pushy token = %s", token);
                // The token from the first step becomes the body's token, and each response of the
                // returned observable reaches onNext.
                return RESTAdapter.getInstance().registerDevice(DeviceRegisterBody.builder()
                        .token(token)
                        .platformId(1)
                        .build());
            }
        }).subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<DeviceRegisterResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "Device registration failed");
                    }

                    @Override
                    public void onNext(DeviceRegisterResponse response) {
                        Timber.d("Device registered = %s", response.success());
                    }
                });
    }
}
