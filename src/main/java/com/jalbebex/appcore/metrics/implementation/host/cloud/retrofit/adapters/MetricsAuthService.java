/*
 * Declares the OAuth token endpoints for password, client-credentials and refresh-token grants,
 * plus a request for a client instance registration token. Each returns an rx Observable of the
 * parsed credentials. The first three take their headers as a map, while the registration request
 * takes a single Authorization header.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.adapters;

import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.ClientCredentials;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.EmailRegistrationCredentials;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.PasswordCredentials;

import java.util.Map;

import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface MetricsAuthService {

    /**
     * Password credentials authentication.
     */
    @POST("/oauth/token?grant_type=password")
    Observable<PasswordCredentials> getPasswordCredentials(@HeaderMap Map<String,String> basicAuth, @Query("api_version") String api_version, @Query("scope") String scope , @Query("username") String username);

    /**
     * Client credentials authentication.
     */
    @POST("/oauth/token?grant_type=client_credentials")
    Observable<ClientCredentials> getClientCredentialsToken(@HeaderMap Map<String,String> basicAuth, @Query("api_version") String api_version, @Query("scope") String scope);

    /**
     * Requests a client instance registration token.
     */
    @POST("/api/clientInstanceToken")
    Observable<EmailRegistrationCredentials>  getClientRegistrationToken(@Header("Authorization") String authorization, @Query("t") String code, @Query("c") String clientSecret, @Query("u") String grantType);

    /**
     * Refreshes the access token.
     * @return access and refresh tokens responses.
     */
    @POST("/oauth/token?grant_type=refresh_token")
    Observable<PasswordCredentials> getPasswordCredentialWithRefreshToken(@HeaderMap Map<String,String> basicAuth, @Query("refresh_token") String refreshToken, @Query("api_version") String api_version);
}
