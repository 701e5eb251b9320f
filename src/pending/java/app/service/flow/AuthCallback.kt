package app.service.flow

import com.auth0.android.callback.Callback as ResultCallback
import com.auth0.android.Auth0Exception
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.result.Credentials
import com.jalbebex.miriza.controllers.login.LoginResult
import com.jalbebex.miriza.controllers.login.LogoutResult
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import app.coroutines.SuspendTaskCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import app.coroutines3.CoroutineLambda
import app.nav.DeviceSyncCoroutine
import com.auth0.android.result.UserProfile as DeviceEntry

// mode: 0 = stored credentials, 1 = login, 2 = user info, other = web logout
class AuthCallback(
    private val service: LoginManager,
    private val continuation: Continuation<Any>,
    private val mode: Int,
) : ResultCallback<Any?, Auth0Exception> {
    /**
     * The mode fixed at construction decides which cast applies to result; a result of another
     * type throws ClassCastException here.
     */
    override fun onSuccess(result: Any?) {
        when (mode) {
            0 -> {
                val resp = result as Credentials
                service.coroutineScope.launch(block = DeviceSyncCoroutine(service, resp, continuation, null, 7))
            }

            1 -> {
                val resp = result as Credentials
                service.lensLogger.logMessage(LogType.APP, LogScope.USER_SCOPE, "g" + ": Auth Success. " + "Token length: " + resp.accessToken.length + ", expiry date: " + resp.expiresAt)
                // Credentials are saved before the follow-up task is launched.
                service.credentialsApi.saveCredentials(resp)
                service.coroutineScope.launch(block = SuspendTaskCoroutine(service, continuation, resp, null, 19))
            }

            2 -> {
                val resp = result as DeviceEntry
                service.lensLogger.logMessage(LogType.APP, LogScope.USER_SCOPE, "g" + ": Get user info Success.")
                service.coroutineScope.launch(block = SuspendTaskCoroutine(service, resp, continuation, null, 20))
            }

            else -> {
                // Logout success carries no value; a Void? cast only admits null.
                result as Void?
                service.lensLogger.logMessage(LogType.APP, LogScope.USER_SCOPE, "g" + ": WebAuthProvider Logout Success.")
                continuation.resume(LogoutResult.SUCCESS)
            }
        }
    }

    override fun onFailure(error: Auth0Exception) {
        when (mode) {
            0 -> {
                // In mode 0 any failure counts as not logged in; the cast throws if a different
                // exception type arrives.
                error as CredentialsManagerException
                service.lensLogger.logMessage(LogType.APP, LogScope.USER_SCOPE, "g" + ": User is not logged in")
                service.coroutineScope.launch(block = CoroutineLambda(service, continuation, null, 12))
            }

            1 -> {
                val e = error as AuthenticationException
                service.lensLogger.logMessage(LogType.APP, LogScope.USER_SCOPE, "g" + ": " + "Auth Failed. Reason: " + e)
                val prev = service.loginState
                // Retries compareAndSet until it succeeds, so the flow ends up false whatever
                // value it held before.
                while (true) {
                    val old = prev.value
                    if (prev.compareAndSet(old, false)) break
                }
                // Login failure resumes the caller directly, without launching a follow-up task as
                // mode 0 does.
                continuation.resume(LoginResult.ERROR)
            }

            2 -> {
                val e = error as AuthenticationException
                service.lensLogger.logMessage(LogType.APP, LogScope.USER_SCOPE, "g" + ": " + "Get user info failed. Reason: " + e)
                continuation.resume(LoginResult.ERROR)
            }

            else -> {
                // Modes 1, 2 and logout all expect AuthenticationException; other types fail the
                // cast.
                val e = error as AuthenticationException
                service.lensLogger.logMessage(LogType.APP, LogScope.USER_SCOPE, "g" + ": " + "WebAuthProvider Logout Failed. Reason: " + e)
                continuation.resume(LogoutResult.ERROR)
            }
        }
    }
}
