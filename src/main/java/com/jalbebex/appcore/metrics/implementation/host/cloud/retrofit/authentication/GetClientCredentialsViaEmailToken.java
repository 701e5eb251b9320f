/*
 * Requests registration credentials for a user by sending the client's authorization header, a
 * client token, the client instance id from the auth config and the username. The returned
 * Observable is the service call as is.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.authentication;

import android.content.Context;

import com.jalbebex.appcore.metrics.implementation.host.cloud.authentication.CloudAuthentication;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.EmailRegistrationCredentials;
import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.adapters.MetricsAuthRequest;

import rx.Observable;

public class GetClientCredentialsViaEmailToken extends MetricsAuthRequest {

    private final String scope = "read write trust";
    private final CloudAuthentication cloudAuthentication;

    /**
     * Unlike the other auth requests here, the parent is built from a context and URL, not from
     * the CloudAuthentication; the instance is kept only to read its config.
     */
    public GetClientCredentialsViaEmailToken(CloudAuthentication cloudAuthentication, Context context, String url) {
        super(context, url);
        this.cloudAuthentication = cloudAuthentication;
    }

    public Observable<EmailRegistrationCredentials> getClientCredentialsWithUserCode(String clientToken, String username) {
        // Only the "Authorization" entry of the header map is sent, as a single string; if the map
        // has no such key, get yields null.
        return getService().getClientRegistrationToken(
                cloudAuthentication.getAuthConfig().getAuthorizationHeaders().get("Authorization"),
                clientToken,
                cloudAuthentication.getAuthConfig().getClientInstance().getClientInstanceId(),
                username);
    }

}
