/*
 * Registers a headset with the cloud service and records the server-assigned device id locally.
 * The token is fetched, the headset info is sent as a device model, and the returned id is stored
 * with the friendly name and Bluetooth address under the current full domain.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.api;

import android.content.Context;

import com.jalbebex.appcore.metrics.implementation.analytics.HeadsetInfo;
import com.jalbebex.appcore.metrics.implementation.host.cloud.authentication.CloudAuthentication;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.AuthPersistence;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.PasswordCredentials;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.device.DeviceRegistrationModel;
import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.adapters.MetricsApiRequest;
import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.errorhandler.RetrofitException;

import java.util.concurrent.ExecutorService;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RegisterDevice extends MetricsApiRequest {

    public RegisterDevice(Context context) {
        super(context);
    }

    public Observable<String> registerDevice(final HeadsetInfo headsetInfo, final String bluetoothAddress, final String hsFriendlyName, ExecutorService executorService) {

        return mCloudAuthentication.getAuthToken(mContext, executorService)
                .flatMap(new Func1<PasswordCredentials, Observable<DeviceRegistrationModel>>() {
                    @Override
                    public Observable<DeviceRegistrationModel> call(PasswordCredentials pswd) {
                        return getService()
                                .registerDevice(pswd.getToken_type() + " " + pswd.getAccess_token(), headsetInfo.convertToDevice());
                    }
                })
                .subscribeOn(Schedulers.from(executorService))
                .flatMap(new Func1<DeviceRegistrationModel, Observable<String>>() {
                    @Override
                    public Observable<String> call(DeviceRegistrationModel deviceRegistrationModel) {

                        // Takes the domain from the CloudAuthentication singleton rather than the
                        // inherited mCloudAuthentication field.
                        return AuthPersistence.storeDevice(CloudAuthentication.getInstance().getFullDomain(),  hsFriendlyName, bluetoothAddress , deviceRegistrationModel.getDeviceId());

                    }
                })
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends String>>() {
                    @Override
                    public Observable<? extends String> call(Throwable throwable) {
                        if (throwable instanceof RetrofitException && ((RetrofitException) throwable).getResponse() != null){
                            return Observable.error(throwable);
                        }
                        return Observable.just(null);
                    }

                });
    }
}
