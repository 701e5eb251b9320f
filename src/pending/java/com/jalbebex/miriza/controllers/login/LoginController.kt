/*
 * Drives Auth0 sign-in and sign-out for the app and then registers the session with the cloud
 * backend. The Auth0 clients are built at construction and rebuilt whenever the cloud manager
 * reports an environment change. Login runs the hosted web login, stores the credentials, fetches
 * the user profile, and then performs a native login that sends tenant and device-config data to
 * the cloud. Logout first waits for the cloud manager's pre-logout step, then ends the web session
 * and, on success, clears the stored credentials and the repository's login data. Results go back
 * through callbacks, and every Rx subscription is collected in one CompositeDisposable.
 */
package com.jalbebex.miriza.controllers.login

import android.content.Context
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.callback.Callback
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import com.auth0.android.result.UserProfile
import com.jalbebex.miriza.controllers.settings.AppSettingRepository
import com.jalbebex.miriza.hubnative.cloudmanager.ICloudManager
import com.jalbebex.miriza.hubnative.loggermanager.LoggerManager
import com.jalbebex.miriza.hubnative.uiapi.LogType
import com.jalbebex.miriza.ui.screens.EnabledState
import com.jalbebex.miriza.ui.screens.getApp
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Uses a default Auth0Provider and SharedPreferencesStorage unless others are passed in. The same
 * storage object backs every credentials manager this class builds.
 */
class LoginController @Inject constructor(
    private val context: Context,
    val loggerManager: LoggerManager,
    val cloudManager: ICloudManager,
    val appSettingRepository: AppSettingRepository,
    private val auth0Provider: Auth0Provider = Auth0Provider(),
    private val sharedPrefs: SharedPreferencesStorage = SharedPreferencesStorage(context)
) {
    /**
     * Holds the environment listener, pre-logout and native-login subscriptions. Calling clear()
     * disposes all of them, but new subscriptions can still be added afterwards.
     */
    val disposable = CompositeDisposable()

    /**
     * These fields are vars because the environment subscription replaces them. Any later call
     * uses whichever instances are current at that moment.
     */
    private var auth0: Auth0
    private var authentication: AuthenticationAPIClient

    var manager: CredentialsManager
    private val scopeLoginController = CoroutineScope(Dispatchers.IO)

    init {
        // The order of these three steps is required: the authentication client needs auth0, and
        // the credentials manager needs the authentication client.
        auth0 = auth0Provider.createAuth0(cloudManager)
        authentication = auth0Provider.createAuthentication(auth0)
        manager = auth0Provider.createCredentialsManager(authentication, sharedPrefs)

        // Rebuild the Auth0 clients whenever the cloud environment changes
        disposable.add(cloudManager.listenForEnvironmentChanges()
            .subscribe({ env ->
                auth0 = auth0Provider.createAuth0(cloudManager)
                authentication = auth0Provider.createAuthentication(auth0)
                manager = auth0Provider.createCredentialsManager(authentication, sharedPrefs)

                loggerManager.writeLog(LogType.UI, "$TAG: Successfully changed environment to: $env")

                scopeLoginController.launch {
                    // Compares the saved environment name with the new one. If saved is "A" and
                    // the event is A, the native login runs again with the stored credentials and
                    // its result is ignored. If the event is B, the credentials and the repository
                    // login are cleared instead. In both cases the new name is saved afterwards,
                    // so the next comparison uses it.
                    if (appSettingRepository.getCloudEnvironment() == env.name) {
                        doNativeLogin { }
                    } else {
                        manager.clearCredentials()
                        appSettingRepository.logout()
                    }

                    appSettingRepository.saveCloudEnvironment(env.name)
                }
            }, { err ->
                loggerManager.writeLog(LogType.UI, "$TAG: Error in environment change: $err")
            }))
    }

    fun login(onResult: (LoginResult) -> Unit) {
        // The cast throws if connectionState holds anything other than an EnabledState.
        val isConnectedToInternet = (getApp(context).connectionState.value as EnabledState).enabled
        if (isConnectedToInternet) {
            WebAuthProvider
                .login(auth0)
                .withScheme(context.packageName)
                .withAudience(cloudManager.audience())
                // We request a refresh token (offline_access) so that the user is remembered
                .withScope(REQUEST_SCOPE)
                .start(context, object : Callback<Credentials, com.auth0.android.authentication.AuthenticationException> {
                    override fun onFailure(error: com.auth0.android.authentication.AuthenticationException) {
                        loggerManager.writeLog(LogType.UI, "$TAG: Auth Failed. Reason: $error")
                        onResult(LoginResult.ERROR)
                    }

                    override fun onSuccess(result: Credentials) {
                        loggerManager.writeLog(
                            LogType.UI, "$TAG: Auth Success."
                        )
                        // Credentials are stored before the profile fetch so that doNativeLogin's
                        // getCredentials can read them later.
                        manager.saveCredentials(result)
                        scopeLoginController.launch {
                            appSettingRepository.saveLastConnectedToTenant()
                            userInfo(result.accessToken, onResult)
                        }
                    }
                }
                )
        } else onResult(LoginResult.NO_CONNECTION)
    }

    fun logout(onResult: (LogoutResult) -> Unit) {
        val isConnectedToInternet = (getApp(context).connectionState.value as EnabledState).enabled
        if (isConnectedToInternet) {
            // The web logout only starts after the pre-logout completes. On error, the repository
            // login is still cleared, but ERROR is reported and the web session is left untouched.
            disposable.add(cloudManager.dispatchPreLogout()
                .subscribe(
                    {
                        doLogout(onResult)
                    },
                    {
                        loggerManager.writeLog(LogType.UI, "$TAG: Logout Failed: ${it.message}")

                        scopeLoginController.launch {
                            appSettingRepository.logout()
                        }

                        onResult(LogoutResult.ERROR)
                    }))
        } else onResult(LogoutResult.NO_CONNECTION)
    }

    private fun doLogout(onResult: (LogoutResult) -> Unit) {
        WebAuthProvider
            .logout(auth0)
            .withScheme(context.packageName)
            .start(context, object : Callback<Void?, com.auth0.android.authentication.AuthenticationException> {
                override fun onSuccess(result: Void?) {
                    loggerManager.writeLog(LogType.UI, "$TAG: Logout Success.")
                    // The caller is notified before the credentials are cleared and before the
                    // asynchronous repository logout runs. A callback that reads login state right
                    // away can therefore still see the old values.
                    onResult(LogoutResult.SUCCESS)

                    manager.clearCredentials()

                    scopeLoginController.launch {
                        appSettingRepository.logout()
                    }
                }

                override fun onFailure(error: com.auth0.android.authentication.AuthenticationException) {
                    loggerManager.writeLog(LogType.UI, "$TAG: Logout Failed. Reason: $error")
                    onResult(LogoutResult.ERROR)
                }
            })
    }

    /**
     * Fetches the profile for the given access token, saves it to the repository, and then
     * continues with the native login. If the profile request fails, ERROR is reported and the
     * credentials saved in login stay in the manager.
     */
    private fun userInfo(accessToken: String, onResult: (LoginResult) -> Unit) {
        authentication
            .userInfo(accessToken)
            .start(object : Callback<UserProfile, com.auth0.android.authentication.AuthenticationException> {
                override fun onSuccess(result: UserProfile) {
                    loggerManager.writeLog(LogType.UI, "$TAG: Get user info Success.")

                    scopeLoginController.launch {
                        appSettingRepository.saveLoginData(result)
                        doNativeLogin(onResult)
                    }
                }

                override fun onFailure(error: com.auth0.android.authentication.AuthenticationException) {
                    loggerManager.writeLog(LogType.UI, "$TAG: Get user info failed. Reason: $error")
                    onResult(LoginResult.ERROR)
                }
            })

    }

    private fun doNativeLogin(onResult: (LoginResult) -> Unit) {
        // If no usable credentials can be obtained, SESSION_EXPIRED is reported and the cloud is
        // never contacted.
        manager.getCredentials(object : Callback<Credentials, CredentialsManagerException> {
            override fun onSuccess(result: Credentials) {
                scopeLoginController.launch {
                    appSettingRepository.savePolySupportProgram()

                    val phoneId = appSettingRepository.getPhoneId()
                    val userId = appSettingRepository.getUserId()
                    // The phone id, user id and device-config map are read once here, before the
                    // cloud calls that use them.
                    val deviceConfigRecordMap = appSettingRepository.getDeviceConfigRecordMap()

                    disposable.add(
                        cloudManager.dispatchLogin(
                            result.accessToken, phoneId, userId
                        )
                            .flatMapCompletable { tenantInfo ->
                                CoroutineScope(Dispatchers.IO).launch {
                                    appSettingRepository.saveTenantData(
                                        tenantInfo.tenantId, tenantInfo.tenantName

                                    )
                                }

                                cloudManager.dispatchDeviceConfigInfo(phoneId, deviceConfigRecordMap)
                            }
                            .subscribe({
                                // Results from this chain are posted on the Main dispatcher. The
                                // other onResult calls in this class run on whichever thread their
                                // callback arrives on.
                                CoroutineScope(Dispatchers.Main).launch { onResult(LoginResult.SUCCESS) }
                            }, {
                                CoroutineScope(Dispatchers.Main).launch { onResult(LoginResult.ERROR) }
                                loggerManager.writeLog(LogType.UI, "Error while doing login occurred: " + it.message)
                            })
                    )
                }
            }

            override fun onFailure(error: CredentialsManagerException) {
                loggerManager.writeLog(LogType.UI, "$TAG: User is not logged in")
                onResult(LoginResult.SESSION_EXPIRED)
            }
        })
    }

    /**
     * This also disposes the environment listener added in init, so later environment changes no
     * longer rebuild the clients.
     */
    fun clearDisposable() {
        disposable.clear()
    }

    private companion object {
        private const val TAG = "LoginController"
        /**
         * The openid, profile and email scopes allow the userInfo call to return profile data.
         */
        const val REQUEST_SCOPE = "openid profile email offline_access"

    }
}
