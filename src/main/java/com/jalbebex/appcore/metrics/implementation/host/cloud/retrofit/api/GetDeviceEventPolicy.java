/*
 * Gives a device's event policy, trying the server first and falling back to the copy stored for
 * the current full domain and Bluetooth address. A fresh server answer is stored under that
 * address before being passed on.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.api;

import android.content.Context;

import com.jalbebex.appcore.metrics.implementation.host.cloud.database.AuthPersistence;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.PasswordCredentials;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.policy.EventPolicy;
import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.adapters.MetricsApiRequest;
import com.jalbebex.appcore.metrics.utilities.LogUtilities;

import java.util.concurrent.ExecutorService;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class GetDeviceEventPolicy extends MetricsApiRequest {

    public GetDeviceEventPolicy(Context context) {
        super(context);
    }

    /**
     * Order matters: the stored lookup runs only once the network path completes without a
     * non-null policy, since first stops at the first non-null item. Network failures become null,
     * letting the fallback run; if both give nothing, first signals NoSuchElementException.
     */
    public Observable<EventPolicy> getDevicePolicy(final String bluetoothAddress, final ExecutorService executorService, final String deviceId) {
        return Observable
                .concat(requestDevicePolicy(bluetoothAddress, executorService, deviceId), AuthPersistence.getDevicePolicy(mCloudAuthentication.getFullDomain(), bluetoothAddress))
                .first(new Func1<EventPolicy, Boolean>() {
                    @Override
                    public Boolean call(EventPolicy eventPolicy) {
                        return eventPolicy != null;
                    }
                });
    }

    private Observable<EventPolicy> requestDevicePolicy(final String bluetoothAddress,
                                                        final ExecutorService executorService, final String deviceId) {

        return mCloudAuthentication.getAuthToken(mContext, executorService)
                .flatMap(new Func1<PasswordCredentials, Observable<EventPolicy>>() {
                    @Override
                    public Observable<EventPolicy> call(PasswordCredentials pswd) {

                        // The request is keyed by deviceId while the stored copy is keyed by
                        // bluetoothAddress, so the caller must pass both for the same device.
                        return getService().getDeviceEventPolicy(
                                pswd.getToken_type() + " " + pswd.getAccess_token(),
                                deviceId)
                                .subscribeOn(Schedulers.from(executorService))
                                .flatMap(new Func1<EventPolicy, Observable<EventPolicy>>() {
                                    @Override
                                    public Observable<EventPolicy> call(EventPolicy deviceEventPolicy) {

                                        return AuthPersistence.storeDevicePolicy(mCloudAuthentication.getFullDomain(), deviceEventPolicy, bluetoothAddress);
                                    }
                                })
                                .onErrorReturn(new Func1<Throwable, EventPolicy>() {
                                    @Override
                                    public EventPolicy call(Throwable throwable) {
                                        LogUtilities.d(this,"Device policy request error");
                                        return null;
                                    }
                                });

                    }
                });
    }
}
