/*
 * Creates the Auth0 login objects, each from the one before it: the account, then the
 * authentication client, then a credentials manager backed by shared-preferences storage.
 */
package com.jalbebex.miriza.controllers.login

import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.jalbebex.miriza.hubnative.cloudmanager.ICloudManager

class Auth0Provider {

    /**
     * The client id and domain are read from the cloud manager each time this is called.
     */
    fun createAuth0(cloudManager: ICloudManager) = Auth0(cloudManager.clientId(), cloudManager.domain())

    fun createAuthentication(auth0: Auth0) = AuthenticationAPIClient(auth0)

    fun createCredentialsManager(
        authentication: AuthenticationAPIClient,
        sharedPrefs: SharedPreferencesStorage
    ) = CredentialsManager(authentication, sharedPrefs)

}
