/*
 * Requests a client-credentials token from the auth service. It sends the full authorization
 * header map from the CloudAuthentication config, the string "6" and the scope "read write trust",
 * and returns the service's Observable unchanged.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.authentication;

import android.content.Context;

import com.jalbebex.appcore.metrics.implementation.host.cloud.authentication.CloudAuthentication;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.ClientCredentials;
import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.adapters.MetricsAuthRequest;

import rx.Observable;

public class GetClientCredentialsTokenRequest extends MetricsAuthRequest {

    private static final String scope = "read write trust";
    private final CloudAuthentication cloudAuthentication;

    public GetClientCredentialsTokenRequest(CloudAuthentication cloudAuthentication, Context context) {
        super(cloudAuthentication, context);
        this.cloudAuthentication = cloudAuthentication;
    }

    public Observable<ClientCredentials> getClientCredentials() {
        // String.valueOf(6) yields "6"; the password and refresh requests send the same value.
        return getService().getClientCredentialsToken(
                cloudAuthentication.getAuthConfig().getAuthorizationHeaders(),
                String.valueOf(6), scope);
    }
}
