/*
 * Asks the cloud service to remove this client from its tenant, using the credentials stored for
 * the current full domain rather than requesting a fresh token.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.api;

import android.content.Context;

import com.jalbebex.appcore.metrics.implementation.host.cloud.database.AuthPersistence;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.CloudModelJson;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.PasswordCredentials;
import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.adapters.MetricsApiRequest;

import rx.Observable;
import rx.functions.Func1;

public class DeleteClient extends MetricsApiRequest {

    public DeleteClient(Context context) {
        super(context);
    }


    public Observable<CloudModelJson> deleteClientFromTenant() {
        // No network call is made without stored credentials: a null entry yields one blank
        // CloudModelJson. Otherwise the header is token type, a space, then access token, so
        // "Bearer" and "abc" give "Bearer abc".
        return AuthPersistence.getPasswordCredentials(mCloudAuthentication.getFullDomain())
                .flatMap(new Func1<PasswordCredentials, Observable<CloudModelJson>>() {
                    @Override
                    public Observable<CloudModelJson> call(PasswordCredentials passwordCredentials) {

                        return passwordCredentials == null ? Observable.just(new CloudModelJson()) : getService().deleteClientFromTenant(
                                passwordCredentials.getToken_type() + " " + passwordCredentials.getAccess_token());
                    }
                });

    }

}
