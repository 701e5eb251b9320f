/*
 * Sends a batch of device events to the cloud service after fetching an auth token, with the whole
 * batch filed under the category of its first event.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.api;

import android.content.Context;

import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.CloudModelJson;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.PasswordCredentials;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.SpecificDeviceEvent;
import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.adapters.MetricsApiRequest;

import java.util.concurrent.ExecutorService;

import rx.Observable;
import rx.functions.Func1;

public class SendEventList extends MetricsApiRequest {


    public SendEventList(Context context) {
        super(context);
    }

    public Observable<CloudModelJson> sendEventList(final SpecificDeviceEvent[] messages, ExecutorService executorService) {
        return mCloudAuthentication.getAuthToken(mContext, executorService)
                .filter(new Func1<PasswordCredentials, Boolean>() {
                    @Override
                    public Boolean call(PasswordCredentials pswd) {
                        return pswd != null;
                    }
                })
                .flatMap(new Func1<PasswordCredentials, Observable<CloudModelJson>>() {
                    @Override
                    public Observable<CloudModelJson> call(PasswordCredentials pswd) {
                        // messages must hold at least one event: an empty array makes messages[0]
                        // throw, which reaches the subscriber as an error. The later events' own
                        // categories are not checked.
                        return getService().sendEventList(
                                pswd.getToken_type() + " " + pswd.getAccess_token(), messages[0].getCategory(), messages);
                    }
                });


    }
}
