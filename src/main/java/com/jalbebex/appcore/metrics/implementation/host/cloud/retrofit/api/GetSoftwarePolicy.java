/*
 * Reads or fetches the software settings policy for the current full domain.
 * getStoredSoftwarePolicy only reads the stored copy; requestSoftwarePolicy fetches it from the
 * server, converts it to SettingsPolicyData, pushes its item list to the caller's subject and
 * stores it. Neither method calls the other, so the caller chooses whether to check the stored
 * copy first.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.api;

import android.content.Context;

import com.jalbebex.appcore.metrics.implementation.host.cloud.database.AuthPersistence;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.SettingsItemData;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.SettingsPolicyData;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.PasswordCredentials;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.settings.SoftwarePolicy;
import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.adapters.MetricsApiRequest;

import java.util.List;
import java.util.concurrent.ExecutorService;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class GetSoftwarePolicy extends MetricsApiRequest {

    /**
     * The two constructors differ only in whether a url is handed to the base class.
     */
    public GetSoftwarePolicy(Context context, String url) {
        super(context, url);
    }

    public GetSoftwarePolicy(Context context) {
        super(context);
    }


    /**
     * Unlike the device policies, this copy is keyed by the full domain alone, with no device
     * address.
     */
    public Observable<SettingsPolicyData> getStoredSoftwarePolicy() {
        return AuthPersistence.getSoftwarePolicy(mCloudAuthentication.getFullDomain());
    }

    public Observable<SettingsPolicyData> requestSoftwarePolicy(final ExecutorService executorService, final PublishSubject<List<SettingsItemData>> settingsSubject) {
        return mCloudAuthentication.getAuthToken(mContext, executorService)
                .flatMap(new Func1<PasswordCredentials, Observable<SettingsPolicyData>>() {
                    @Override
                    public Observable<SettingsPolicyData> call(PasswordCredentials pswd) {

                        // The header joins token type and access token with a space; the call is
                        // subscribed on a thread of the given executor.
                        return getService().getSoftwareSettings(
                                pswd.getToken_type() + " " + pswd.getAccess_token())
                                .subscribeOn(Schedulers.from(executorService))
                                .map(new Func1<SoftwarePolicy, SettingsPolicyData>() {
                                    @Override
                                    public SettingsPolicyData call(SoftwarePolicy softwarePolicy) {
                                        return new SettingsPolicyData(softwarePolicy);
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

                                        return AuthPersistence.storeSoftwarePolicy(mCloudAuthentication.getFullDomain(), settingsPolicy);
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
