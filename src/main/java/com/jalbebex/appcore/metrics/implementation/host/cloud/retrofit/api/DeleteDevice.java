/*
 * Removes a device from the tenant on the server and then drops the matching local record, with
 * the access token taken from credentials stored for the current full domain.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.api;

import android.content.Context;

import com.jalbebex.appcore.metrics.implementation.host.cloud.database.AuthPersistence;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.CloudModelJson;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.PasswordCredentials;
import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.adapters.MetricsApiRequest;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class DeleteDevice extends MetricsApiRequest {

    public DeleteDevice(Context context) {
        super(context);
    }

    public Observable<CloudModelJson> deleteDeviceFromTenant(final String deviceId) {
        return AuthPersistence.getPasswordCredentials(mCloudAuthentication.getFullDomain())
                .flatMap(new Func1<PasswordCredentials, Observable<CloudModelJson>>() {
                    @Override
                    public Observable<CloudModelJson> call(PasswordCredentials pswd) {
                        if (pswd == null) {
                            // Without stored credentials the stream completes with no item, so
                            // neither the server call nor the local delete runs.
                            return Observable.empty();
                        }

                        return getService().deleteDeviceFromTenant(
                                pswd.getToken_type() + " " + pswd.getAccess_token(),
                                deviceId).doOnNext(new Action1<CloudModelJson>() {
                            @Override
                            public void call(CloudModelJson cloudModelJson) {
                                // The local record is deleted only after the server emits a
                                // response; if the call fails, the error goes on to the subscriber
                                // and the stored device stays in place.
                                AuthPersistence.deleteDevice(mCloudAuthentication.getFullDomain(), deviceId);
                            }
                        });
                    }
                });

    }
}
