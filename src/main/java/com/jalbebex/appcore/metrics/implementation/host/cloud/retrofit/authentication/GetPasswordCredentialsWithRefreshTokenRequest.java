/*
 * Renews password credentials with a stored refresh token. It first reads the saved credentials
 * for the authentication's full domain, then, for each one emitted, calls the refresh endpoint
 * with the config's authorization headers, that refresh token and the string "6".
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.authentication;

import android.content.Context;

import com.jalbebex.appcore.metrics.implementation.host.cloud.authentication.CloudAuthentication;
import com.jalbebex.appcore.metrics.implementation.host.cloud.database.AuthPersistence;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.PasswordCredentials;
import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.adapters.MetricsAuthRequest;

import rx.Observable;
import rx.functions.Func1;

public class GetPasswordCredentialsWithRefreshTokenRequest extends MetricsAuthRequest {

    private final CloudAuthentication cloudAuthentication;

    public GetPasswordCredentialsWithRefreshTokenRequest(CloudAuthentication cloudAuthentication, Context context) {
        super(cloudAuthentication, context);
        this.cloudAuthentication = cloudAuthentication;
    }

    public Observable<PasswordCredentials> getPasswordCredentialWithRefreshToken() {

        // The stored lookup comes first; if it emits nothing, no network call is made, and each
        // credential it emits triggers its own refresh request.
        return AuthPersistence.getPasswordCredentials(cloudAuthentication.getFullDomain())
                .flatMap(new Func1<PasswordCredentials, Observable<PasswordCredentials>>() {
                    @Override
                    public Observable<PasswordCredentials> call(PasswordCredentials passwordCredentials) {
                        // Arguments go as headers, refresh token, then "6"; a null stored
                        // credential would fail here with a NullPointerException.
                        return getService().getPasswordCredentialWithRefreshToken(
                                cloudAuthentication.getAuthConfig().getAuthorizationHeaders(),
                                passwordCredentials.getRefresh_token(),
                                String.valueOf(6));
                    }
                });
    }
}
