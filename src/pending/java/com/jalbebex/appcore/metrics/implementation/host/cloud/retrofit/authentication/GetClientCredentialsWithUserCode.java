package com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.authentication;

import android.content.Context;

import com.jalbebex.appcore.metrics.implementation.host.cloud.authentication.CloudAuthentication;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.autentification.ClientCredentials;
import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.adapters.Constants;
import com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.adapters.MetricsAuthRequest;

import rx.Observable;

/**
 * Class used to fetch the ClientCredentials.
 * This class is used to perform the first mialistone of the AuthentificationProcess.
 */
public class GetClientCredentialsWithUserCode extends MetricsAuthRequest {

    /**
     * Holds the String that will be used in the retro fit service.
     */
    private final String scope = "read write trust";

    /**
     * holds the the Authorization String that we will use for the retro fit service.
     */
    private final CloudAuthentication cloudAuthentication;

    /**
     * The constructor that holds the @link CloudAuthentication and @link Context.
     *
     * @param cloudAuthentication contains the authorisation headder lister and the credential prdovide
     * @param context             context of the application
     */
    public GetClientCredentialsWithUserCode(CloudAuthentication cloudAuthentication, Context
            context) {
        // The same CloudAuthentication goes to the superclass and is also kept here, because the
        // request needs its auth value.
        super(cloudAuthentication, context);
        this.cloudAuthentication = cloudAuthentication;
    }

    /**
     * First step of the register process
     * Calls the @link GetClientCredentialsWithUserCode
     *
     * @param userCode code that is sent to client that will complete this registration
     * @return Receive the client credentials that allow us to make future calls
     */
    public Observable<ClientCredentials> getClientCredentialsWithUserCode(String userCode) {
        // Sends the auth value, the user code, the fixed scope "read write trust" and the API
        // version number as a String. The arguments are passed in that order. The returned
        // Observable emits the ClientCredentials used for later calls.
        return getService().getClientCredentialsTokenWithUserCode(cloudAuthentication
                .getAuthValue() ,
                userCode, scope, String.valueOf(Constants.API_VERSION_NUMBER));
    }
}
