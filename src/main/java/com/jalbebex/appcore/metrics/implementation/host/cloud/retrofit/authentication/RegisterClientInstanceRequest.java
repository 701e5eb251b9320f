/*
 * Registers a client instance with the API, authorizing with the token from previously obtained
 * client credentials.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.authentication;

import android.content.Context;

import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.ClientCredentials;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.ClientInstance;
import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.adapters.MetricsApiRequest;

import rx.Observable;

public class RegisterClientInstanceRequest extends MetricsApiRequest {


    public RegisterClientInstanceRequest(Context context) {
        super(context);
    }

    public Observable<String> registerClientInstance(ClientInstance clientInstance, ClientCredentials clientCredentials) {
        // The header is the token type, a space and the access token, e.g. type T and token X give
        // "T X".
        return getService().getRegisterClientInstance(
                clientCredentials.getToken_type() + " " + clientCredentials.getAccess_token(), clientInstance);
    }
}
