/*
 * Requests password credentials for a client instance, sending the config's full authorization
 * header map, the string "6", the scope "read write trust" and the given instance id.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.authentication;

import android.content.Context;

import com.jalbebex.appcore.metrics.implementation.host.cloud.authentication.CloudAuthentication;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.PasswordCredentials;
import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.adapters.MetricsAuthRequest;

import rx.Observable;

public class GetPasswordCredentialsRequest extends MetricsAuthRequest {

    private final String scope = "read write trust";
    private final CloudAuthentication cloudAuthentication;

    public GetPasswordCredentialsRequest(CloudAuthentication cloudAuthentication, Context context) {
        super(cloudAuthentication, context);
        this.cloudAuthentication = cloudAuthentication;
    }

    public Observable<PasswordCredentials> getPasswordCredentials(String clientInstanceId) {
        // clientInstanceId is forwarded unchanged; the Observable is the service call itself.
        return getService().getPasswordCredentials(
                cloudAuthentication.getAuthConfig().getAuthorizationHeaders(),
                String.valueOf(6), scope, clientInstanceId);
    }
}
