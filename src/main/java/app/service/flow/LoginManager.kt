/*
 * Keeps the Auth0 account, API client and credentials manager for the tenant manager's current
 * environment, rebuilding all three each time the environment flow emits. login() suspends on a
 * stored-credentials lookup answered by AuthCallback in mode 0. logout() needs a connection: it
 * clears the published token, runs the browser logout (mode 3), then drops stored credentials and
 * auth data and sets loginState to false. The token store and loginState are shared with
 * AuthCallback, which writes them on success and failure. Construction starts observing the
 * environment straight away on coroutineScope.
 */
package app.service.flow

import account.AccountFactory
import app.lifecycle.ActivityTracker
import android.content.Context
import android.util.Log
import com.auth0.android.Auth0
import cloud.CloudTenantManager
import com.jalbebex.miriza.controllers.login.LogoutResult
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import app.cloud.ConnectionStore
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.callback.Callback
import com.auth0.android.provider.WebAuthProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine
import logging.LogDispatcher
import app.cloud.repository.CloudRepository
import com.auth0.android.authentication.storage.Storage
import app.network2.PreferenceRepository
import app.device.flow.PrefsRepository
import com.jalbebex.miriza.hubnative.cloudmanager.CloudEnvironment
import app.auth.AuthStateProvider as TokenStore
import java.util.Locale

class LoginManager(
    val appContext: Context,
    val lensLogger: LogDispatcher,
    val cloudManager: CloudTenantManager,
    val tokenStore: TokenStore,
    val appSettingRepository: PreferenceRepository,
    val currentActivityProvider: ActivityTracker,
    appScopeJob: CoroutineDispatcher,
    private val appScope: CoroutineScope,
    val networkState: ConnectionStore,
    private val metrics: Storage,
    accountFactory: AccountFactory,
    private val cloud: CloudRepository,
) {

    /**
     * Replaced on every environment change; AuthCallback reads credentialsStore and credentialsApi
     * through this object at call time, so it always uses the current ones.
     */
    var account: Auth0 = AccountFactory.createAccount(cloudManager)

    var credentialsStore = AuthenticationAPIClient(account)

    var credentialsApi = CredentialsManager(credentialsStore, metrics)

    /**
     * CoroutineScope() adds a Job when the context lacks one, so this scope's work runs on the
     * given dispatcher under a fresh Job.
     */
    val coroutineScope = CoroutineScope(appScopeJob)

    val loginState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Refers to the same MutableStateFlow as loginState, so a write through either name is seen
     * through both.
     */
    val loginStateFlow = loginState

    init {
        // Observe environment changes
        coroutineScope.launch {
            observeEnvironment()
        }
    }

    /**
     * Resumes with SUCCESS once the token and loginState are set, or SESSION_EXPIRED when no
     * credentials can be returned.
     */
    suspend fun login() = suspendCoroutine<Any> { continuation ->
        @Suppress("UNCHECKED_CAST") credentialsApi.getCredentials(AuthCallback(this, continuation, 0) as Callback<com.auth0.android.result.Credentials, com.auth0.android.authentication.storage.CredentialsManagerException>)
    }

    suspend fun logout(): LogoutResult {

        // When offline, nothing is cleared and the token and login state stay as they were.
        return if (networkState.connectionState.value.isConnected) {
            cloudManager.refreshRegistration()

            tokenStore.token.update { null }

            // The cleanup in also runs whatever the browser logout returned, ERROR included.
            logoutWebAuth().also {
                // A failure to clear stored credentials is only logged, so loginState is still
                // reset.
                runCatching {
                    credentialsApi.clearCredentials()
                }.onFailure {
                    lensLogger.logMessage(LogType.APP, LogScope.USER_SCOPE, "g: CredentialManager Clear Credentials Failed: ${it.message}")
                }

                // Not awaited, so loginState turns false before the auth data may be cleared.
                coroutineScope.launch {
                    appSettingRepository.clearAuthData()
                }
                loginState.update { false }
            }
        } else {
            LogoutResult.NO_CONNECTION
        }
    }

    suspend fun logoutWebAuth(): LogoutResult {
        // Any exception thrown while starting the logout, such as a missing current activity,
        // becomes ERROR through getOrNull.
        return runCatching {
            suspendCoroutine<Any> { continuation ->
                val logoutBuilder = WebAuthProvider.logout(account)
                val packageName = appContext.packageName
                // The scheme is expected in lowercase; only a warning is logged otherwise
                if (packageName != packageName.lowercase(Locale.ROOT)) {
                    Log.w(
                        WebAuthProvider::class.java.simpleName,
                        "Please provide the scheme in lowercase and make sure it's the same configured in the intent filter. Android expects the scheme to be lowercase."
                    )
                }
                // The scheme is the package name exactly as given, even if the warning above
                // fired.
                logoutBuilder.withScheme(packageName)
                @Suppress("UNCHECKED_CAST") logoutBuilder.start(
                    requireNotNull(currentActivityProvider.currentActivity), AuthCallback(this, continuation, 3) as Callback<Void?, com.auth0.android.authentication.AuthenticationException>
                )
            } as LogoutResult
        }.onFailure {
            lensLogger.logMessage(LogType.APP, LogScope.USER_SCOPE, "g: WebAuthProvider Logout Failed: ${it.message}")
        }.getOrNull() ?: LogoutResult.ERROR
    }

    suspend fun observeEnvironment() {
        try {
            cloudManager.environmentState
                .onEach { onEnvironmentChanged(it) }
                .collect()
        } catch (e: Throwable) {
            // After this catch the method returns, and later environment changes are no longer
            // observed.
            lensLogger.logMessage(LogType.APP, LogScope.USER_SCOPE, "g: Error in environment change: $e")
        }
    }

    /**
     * The sign-in account follows the tenant manager's configuration. In the environment signed in
     * last, the stored session is restored; in another one, the stored credentials and the local
     * login are dropped.
     */
    suspend fun onEnvironmentChanged(environment: CloudEnvironment) {
        // Rebuilt in this order because each object is made from the one before, so all three
        // follow the new account.
        account = AccountFactory.createAccount(cloudManager)
        credentialsStore = AuthenticationAPIClient(account)
        credentialsApi = CredentialsManager(credentialsStore, metrics)
        lensLogger.logMessage(LogType.APP, LogScope.USER_SCOPE, "g: Successfully changed environment to: $environment")

        val preference = appSettingRepository.preference
        // Example: stored name A and a new environment A restores the session, while a new B
        // clears it; going from B back to A clears again, since B was stored by then.
        if (preference.observeValue(PrefsRepository.CLOUD_ENVIRONMENT, "").first() == environment.name) {
            // No caller waits for this login; its result is dropped.
            login()
        } else {
            credentialsApi.clearCredentials()
            appSettingRepository.clearAuthData()
        }
        // Written only after the comparison, so the next change is measured against this
        // environment.
        preference.putValue(PrefsRepository.CLOUD_ENVIRONMENT, environment.name)
    }

    companion object {
        /**
         * 0 is the mode AuthCallback treats as the stored-credentials lookup.
         */
        const val defaultMode = 0
    }
}
