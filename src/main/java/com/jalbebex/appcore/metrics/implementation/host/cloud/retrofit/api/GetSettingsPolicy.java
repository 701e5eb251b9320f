/*
 * Gives the settings policy for one device's product id, preferring the copy stored for the
 * current full domain and Bluetooth address and otherwise fetching it from the server. A fetched
 * policy is converted to SettingsPolicyData, its item list is pushed to the caller's subject, and
 * it is stored under the address before being emitted.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.api;

import android.content.Context;

import com.jalbebex.appcore.metrics.implementation.host.cloud.database.AuthPersistence;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.SettingsItemData;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.SettingsPolicyData;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.PasswordCredentials;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.settings.SettingsPolicy;
import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.adapters.MetricsApiRequest;

import java.util.List;
import java.util.concurrent.ExecutorService;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class GetSettingsPolicy extends MetricsApiRequest {

    public GetSettingsPolicy(Context context, String url) {
        super(context, url);
    }

    /**
     * concat reaches requestSettingsPolicy only after the stored lookup completes, and first takes
     * the first non-null item, so a stored copy means no request and no push to settingsSubject.
     * If no source gives a non-null policy, first signals NoSuchElementException.
     */
    public Observable<SettingsPolicyData> getSettingsPolicy(final String bluetoothAddress, final ExecutorService executorService,
                                                            final String pid, final PublishSubject<List<SettingsItemData>> settingsSubject) {

        return Observable
                .concat(AuthPersistence.getSettingsPolicy(mCloudAuthentication.getFullDomain(), bluetoothAddress), requestSettingsPolicy(bluetoothAddress, executorService, pid, settingsSubject))
                .first(new Func1<SettingsPolicyData, Boolean>() {
                    @Override
                    public Boolean call(SettingsPolicyData settingsPolicy) {


                        return settingsPolicy != null;
                    }
                });
    }

    private Observable<SettingsPolicyData> requestSettingsPolicy(final String bluetoothAddress,
                                                                 final ExecutorService executorService,
                                                                 final String pid,
                                                                 final PublishSubject<List<SettingsItemData>> settingsSubject) {

        return mCloudAuthentication.getAuthToken(mContext, executorService)
                .flatMap(new Func1<PasswordCredentials, Observable<SettingsPolicyData>>() {
                    @Override
                    public Observable<SettingsPolicyData> call(PasswordCredentials pswd) {

                        // The header joins token type and access token with a space, and the
                        // policy is asked for by pid; the call is subscribed on a thread of the
                        // given executor.
                        return getService().getSettingsPolicy(
                                pswd.getToken_type() + " " + pswd.getAccess_token(),
                                pid)
                                .subscribeOn(Schedulers.from(executorService))
                                .map(new Func1<SettingsPolicy, SettingsPolicyData>() {
                                    @Override
                                    public SettingsPolicyData call(SettingsPolicy settingsPolicy) {
                                        return new SettingsPolicyData(settingsPolicy);
                                    }
                                })
                                .doOnNext(new Action1<SettingsPolicyData>() {
                                    @Override
                                    public void call(SettingsPolicyData settings) {
                                        settingsSubject.onNext(settings.getSettingsItemDataList());
                                    }
                                })
                                .flatMap(new Func1<SettingsPolicyData, Observable<SettingsPolicyData>>() {
                                    @Override
                                    public Observable<SettingsPolicyData> call(SettingsPolicyData settingsPolicy) {

                                        return AuthPersistence.storeSettingsPolicy(mCloudAuthentication.getFullDomain(), settingsPolicy, bluetoothAddress);
                                    }
                                })
                                .onErrorReturn(new Func1<Throwable, SettingsPolicyData>() {
                                    @Override
                                    public SettingsPolicyData call(Throwable throwable) {
                                        return null;
                                    }
                                });
                    }
                });
    }
}
