/*
 * Turns the Auth0 SDK's success and failure callbacks into the result of one suspended call,
 * choosing its behaviour by mode. A login success (mode 1) saves the credentials and starts a
 * user-info request whose callback (mode 2) shares the same continuation. That callback stores the
 * profile and calls the manager's login(), which runs a mode 0 lookup and hands its result back.
 * Logout (any other mode) resumes directly with a LogoutResult, while failures resume with an
 * error result. The manager's loginState and token store are written here as well as in
 * LoginManager.
 */
package app.service.flow

import com.auth0.android.callback.Callback
import com.auth0.android.Auth0Exception
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.result.Credentials
import com.jalbebex.miriza.controllers.login.LoginResult
import com.jalbebex.miriza.controllers.login.LogoutResult
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import com.jalbebex.miriza.util.Time
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.auth0.android.result.UserProfile

// mode: 0 = stored credentials, 1 = login, 2 = user info, other = web logout
class AuthCallback(
    private val service: LoginManager,
    private val continuation: Continuation<Any>,
    private val mode: Int,
) : Callback<Any?, Auth0Exception> {
    override fun onSuccess(result: Any?) {
        when (mode) {
            0 -> {
                val resp = result as Credentials
                // Only launched here, so the token, flag and resume all run on the manager's
                // dispatcher, not the SDK's callback thread.
                service.coroutineScope.launch { storedCredentialsFound(resp) }
            }

            1 -> {
                val resp = result as Credentials
                // Only the token's length and expiry are logged, never the token itself.
                service.lensLogger.logMessage(LogType.APP, LogScope.USER_SCOPE, "g" + ": Auth Success. " + "Token length: " + resp.accessToken.length + ", expiry date: " + resp.expiresAt)
                service.credentialsApi.saveCredentials(resp)
                // Nothing is resumed in this branch; the caller waits until the user-info chain
                // that loginSucceeded starts finally resumes the shared continuation.
                service.coroutineScope.launch { loginSucceeded(resp) }
            }

            2 -> {
                val resp = result as UserProfile
                service.lensLogger.logMessage(LogType.APP, LogScope.USER_SCOPE, "g" + ": Get user info Success.")
                service.coroutineScope.launch { userInfoFound(resp) }
            }

            else -> {
                // Logout success carries no value; the cast passes for null and throws for any
                // non-Void object.
                result as Void?
                service.lensLogger.logMessage(LogType.APP, LogScope.USER_SCOPE, "g" + ": WebAuthProvider Logout Success.")
                continuation.resume(LogoutResult.SUCCESS)
            }
        }
    }

    override fun onFailure(error: Auth0Exception) {
        when (mode) {
            0 -> {
                // Any failure of the stored-credentials lookup is reported as SESSION_EXPIRED; the
                // cast throws if the SDK passes another exception type.
                error as CredentialsManagerException
                service.lensLogger.logMessage(LogType.APP, LogScope.USER_SCOPE, "g" + ": User is not logged in")
                service.coroutineScope.launch { continuation.resume(LoginResult.SESSION_EXPIRED) }
            }

            1 -> {
                val e = error as AuthenticationException
                service.lensLogger.logMessage(LogType.APP, LogScope.USER_SCOPE, "g" + ": " + "Auth Failed. Reason: " + e)
                // Retries compareAndSet on the current value until it is replaced with false, so
                // loginState ends false whatever it held.
                val prev = service.loginState
                while (true) {
                    val old = prev.value
                    if (prev.compareAndSet(old, false)) break
                }
                // Unlike mode 0, this resumes at once on the thread the SDK calls back on.
                continuation.resume(LoginResult.ERROR)
            }

            2 -> {
                val e = error as AuthenticationException
                service.lensLogger.logMessage(LogType.APP, LogScope.USER_SCOPE, "g" + ": " + "Get user info failed. Reason: " + e)
                // The credentials were already saved by the mode 1 branch, yet the caller still
                // gets ERROR.
                continuation.resume(LoginResult.ERROR)
            }

            else -> {
                val e = error as AuthenticationException
                service.lensLogger.logMessage(LogType.APP, LogScope.USER_SCOPE, "g" + ": " + "WebAuthProvider Logout Failed. Reason: " + e)
                continuation.resume(LogoutResult.ERROR)
            }
        }
    }

    /**
     * The token is stored and the flag set before the continuation resumes, so the resumed
     * caller sees the new token.
     */
    private fun storedCredentialsFound(credentials: Credentials) {
        service.tokenStore.token.update { credentials.accessToken }
        service.loginState.update { true }
        continuation.resume(LoginResult.SUCCESS)
    }

    // The sign-in's date is stored as the last connection to the tenant, then the user's profile is
    // read with the new token; mode 2 goes on from there.
    @Suppress("UNCHECKED_CAST")
    private suspend fun loginSucceeded(credentials: Credentials) {
        service.appSettingRepository.preference.setLastConnectedToTenant(Time.formatCurrentDate())
        // The nested callback receives this object's continuation, so only one resume reaches the
        // original caller.
        service.credentialsStore.userInfo(credentials.accessToken)
            .start(AuthCallback(service, continuation, 2) as Callback<UserProfile, AuthenticationException>)
    }

    // With the profile stored, the stored credentials sign the user in (mode 0) and give the result.
    private suspend fun userInfoFound(profile: UserProfile) {
        service.appSettingRepository.setUserData(profile)
        // The nested login() reads the credentials saved on login success and suspends until its
        // own mode 0 callback answers, giving SUCCESS or SESSION_EXPIRED.
        continuation.resume(service.login())
    }
}
