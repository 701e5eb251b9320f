package app.login

import app.analytics.AnalyticsEventLogger
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.f_2
import androidx.lifecycle.SavedStateHandle as r0_2
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.x_2
import auth.LoginCallbacks
import app.service.flow.LoginManager
import com.auth0.android.authentication.AuthenticationException
import com.jalbebex.miriza.analytics.model.AnalyticsScreenName
import com.jalbebex.miriza.controllers.login.LoginResult
import java.security.SecureRandom
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.navigation2.NavigationViewModel
import app.device.flow.PrefsRepository
import app.network2.PreferenceRepository
import app.navigation4.AppOnboardingScreen
import app.navigation4.LoginScreen
import app.navigation4.PolyStudioIntroScreen
import routes.PostLoginScreen
import app.navigation4.ScreenDestination
import routes.buildRoute

/**
 * Starts login once per saved state when m is called, logs analytics, then navigates by the
 * result.
 */
class LoginViewModel(
    val loginController: LoginManager,
    val savedStateHandle: r0_2,
    val navigator: NavigationViewModel,
    val analyticsEventLogger: AnalyticsEventLogger,
    val appSettingRepository: PreferenceRepository
) : ViewModel(), f_2 {

    /**
     * Missing arguments stay null; toBoolean gives true only for "true" in any letter case, so
     * "yes" gives false.
     */
    val shouldNavigateToOnboarding: Boolean? =
        (savedStateHandle.a("ARG_SHOULD_NAVIGATE_TO_ONBOARDING") as String?)?.toBoolean()

    val shouldNavigateToPolyStudioIntro: Boolean? =
        (savedStateHandle.a("ARG_SHOULD_NAVIGATE_TO_POLY_STUDIO_INTRO") as String?)?.toBoolean()

    val analyticsScreenName: AnalyticsScreenName?

    init {
        // A missing name becomes "", which valueOf rejects, so it ends as null like any unknown
        // name.
        val screenName = savedStateHandle.a("ARG_ANALYTICS_SCREEN_NAME") as String? ?: ""
        // Names that match no screen are kept as null.
        analyticsScreenName = try {
            AnalyticsScreenName.valueOf(screenName)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    val originRouteId: String? = savedStateHandle.a("ARG_ORIGIN_ROUTE_ID") as String?

    override fun m(owner: x_2) {
        val savedStateHandle = this.savedStateHandle
        // The saved flag stops a second login from starting; later calls with the flag set
        // navigate back instead.
        val performedLogin = savedStateHandle.a("performed_login") as Any?
        if (performedLogin != true) {
            savedStateHandle.b(true, "performed_login")
            viewModelScope.launch {
                val originRouteId = originRouteId
                val preferenceRepository = appSettingRepository
                val navigator = navigator
                // Suspends until LoginCallbacks or the no-connection branch resumes the
                // continuation.
                val result = suspendCoroutine<LoginResult> { continuation ->
                    val controller = loginController
                    if (controller.connectivityObserver.state.value.isConnected) {
                        val account = controller.account
                        val auth0Url = account.r as or.n_2
                        val parameters: MutableMap<String, String> = LinkedHashMap()
                        val headers = LinkedHashMap<String, String>()
                        val browserOptions = o8.f_2.b()
                        val browserPicker = o8.f_2(browserOptions.q as o8.c_2)
                        val packageName = controller.context.packageName
                        val lowerCasePackageName = packageName.lowercase(Locale.ROOT)
                        // A package name with capitals only logs a warning; login continues with
                        // it unchanged.
                        if (packageName != lowerCasePackageName) {
                            Log.w(
                                o8.n_2.a,
                                "Please provide the scheme in lowercase and make sure it's the same configured in the intent filter. Android expects the scheme to be lowercase."
                            )
                        }
                        val audience = controller.authConfig.auth0.audience
                        parameters["audience"] = audience
                        for ((key, value) in mapOf<String, Any?>("prompt" to "select_account")) {
                            if (value != null) {
                                parameters[key] = value.toString()
                            }
                        }
                        parameters["scope"] = "openid profile email offline_access"
                        val activity = requireNotNull(controller.activityHolder.activity)
                        val callback = LoginCallbacks(controller, continuation, 1)
                        // Cleared before the browser check, so it stays null when no browser is
                        // found.
                        o8.n_2.c = null
                        // Without a usable browser the callback fails with
                        // a0.browser_not_available and nothing opens.
                        if (browserPicker.a(activity.packageManager) != null) {
                            val manager = o8.k_2(account, callback, parameters, browserPicker)
                            val managerHeaders = manager.h
                            managerHeaders.putAll(headers)
                            manager.l = null
                            val noIssuer = TextUtils.isEmpty(null)
                            val pkceSource = manager.j
                            manager.m = if (noIssuer) {
                                ((pkceSource.q as androidx.lifecycle.b1_2).r as or.n_2).h
                            } else {
                                null
                            }
                            o8.n_2.c = manager
                            val redirectUri = androidx.room.o0_2.s(
                                packageName,
                                activity.applicationContext.packageName,
                                auth0Url.h
                            )!!
                            val query = manager.g
                            // A caller-given scope is passed through H; otherwise "openid profile
                            // email" is used.
                            query["scope"] = if (query.containsKey("scope")) {
                                wr.l_2.H(query.getValue("scope") as String)
                            } else {
                                "openid profile email"
                            }
                            // l was cleared above, so a new b1_2 is built from pkceSource, the
                            // redirect URI and the headers.
                            if (manager.l == null) {
                                manager.l = androidx.lifecycle.b1_2(pkceSource, redirectUri, managerHeaders)
                            }
                            val pkce = manager.l!!
                            val codeChallenge = pkce.t_3 as String
                            query["code_challenge"] = codeChallenge
                            // S256 declares the challenge as derived with SHA-256.
                            query["code_challenge_method"] = "S256"
                            Log.v("k", "Using PKCE authentication flow")
                            query["auth0Client"] = (account.t_3 as of.b_2).a
                            query["client_id"] = account.q as String
                            query["redirect_uri"] = redirectUri
                            // Caller-supplied state and nonce are kept; otherwise 32 random bytes
                            // encode URL-safe with no padding, giving 43 characters.
                            var state = query["state"] as String?
                            if (state == null) {
                                val random = SecureRandom()
                                val bytes = ByteArray(32)
                                random.nextBytes(bytes)
                                state = Base64.encodeToString(
                                    bytes,
                                    Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
                                )
                            }
                            var nonce = query["nonce"] as String?
                            if (nonce == null) {
                                val random = SecureRandom()
                                val bytes = ByteArray(32)
                                random.nextBytes(bytes)
                                nonce = Base64.encodeToString(
                                    bytes,
                                    Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
                                )
                            }
                            query["state"] = state
                            query["nonce"] = nonce
                            val urlBuilder = auth0Url.f()
                            urlBuilder.e("authorize", 0, 9, false, true)
                            val uriBuilder = Uri.parse(urlBuilder.b().h).buildUpon()
                            // Every query entry, including state and nonce, goes onto the
                            // authorize URI.
                            for (entry in query.entries) {
                                uriBuilder.appendQueryParameter(entry.key as String, entry.value as String)
                            }
                            val uri = uriBuilder.build()
                            Log.d("k", "Using the following Authorize URI: $uri")
                            manager.k = 110
                            a9.l_2.h(activity, uri, manager.i)
                        } else {
                            callback.onFailure(
                                AuthenticationException(
                                    "a0.browser_not_available",
                                    "No compatible Browser application is installed."
                                )
                            )
                        }
                    } else {
                        // With no connection the browser is never opened; the progress flag is
                        // reset and NO_CONNECTION is returned.
                        controller.isLoginInProgress.update { false }
                        continuation.resume(LoginResult.NO_CONNECTION)
                    }
                }

                // "login" is logged for every result as guest_mode; "login_success" is added only
                // on SUCCESS.
                val logger = analyticsEventLogger
                val screen = analyticsScreenName ?: AnalyticsScreenName.UNDEFINED
                val isSuccess = result == LoginResult.SUCCESS
                val bundle = Bundle()
                bundle.putString("screen_name", screen.screenName)
                bundle.putString("user_type", "guest_mode")
                bundle.putString("action", "log_in")
                logger.logEvent("login", bundle, true)
                if (isSuccess) {
                    val successBundle = Bundle()
                    successBundle.putString("screen_name", screen.screenName)
                    successBundle.putString("user_type", "authorized_user")
                    successBundle.putString("action", "log_in")
                    logger.logEvent("login_success", successBundle, true)
                }

                // Only SUCCESS continues. ERROR and SESSION_EXPIRED pop the login screen, and
                // NO_CONNECTION replaces it with connectionErrorView.
                when (result) {
                    LoginResult.ERROR -> {
                        navigator.popBackStack(LoginScreen.fullRoute(), true)
                        return@launch
                    }
                    LoginResult.NO_CONNECTION -> {
                        navigator.navigateAndPopUpTo("connectionErrorView", LoginScreen.fullRoute(), true)
                        return@launch
                    }
                    LoginResult.SUCCESS -> {}
                    LoginResult.SESSION_EXPIRED -> {
                        navigator.popBackStack(LoginScreen.fullRoute(), true)
                        return@launch
                    }
                }

                val userId = preferenceRepository.preference.observeValue(PrefsRepository.USER_ID, "").first()
                val hasUserId = !userId.isBlank()
                // Without a stored id, the first login is the one before the flag was ever set.
                val isFirstLogin = if (hasUserId) {
                    false
                } else {
                    !preferenceRepository.preference.observeValue(PrefsRepository.LOGGED_IN_BEFORE_KEY, false).first()
                }
                // The flag is written only when an id is stored, so a login with an empty id
                // leaves it unchanged.
                if (hasUserId) {
                    preferenceRepository.preference.putValue(PrefsRepository.LOGGED_IN_BEFORE_KEY, true)
                }

                // For a returning user, onboarding takes priority over the studio intro, then the
                // origin route decides.
                if (!isFirstLogin) {
                    if (shouldNavigateToOnboarding == true) {
                        navigator.navigateAndPopUpTo("appOnboarding", "welcomeLogin", true)
                        return@launch
                    }
                    if (shouldNavigateToPolyStudioIntro == true) {
                        navigator.navigateAndPopUpTo("polyStudioIntro", "welcomeLogin", true)
                        return@launch
                    }
                    val loginScreen = LoginScreen
                    // The login origin is popped by its full route, not by the raw id.
                    if (originRouteId == loginScreen.route) {
                        navigator.popBackStack(loginScreen.fullRoute(), true)
                        return@launch
                    }
                    if (originRouteId != null) {
                        navigator.popBackStack(originRouteId, true)
                        return@launch
                    }
                    navigator.navigateBack()
                    return@launch
                }

                // A first login opens the post-login screen. Only origin "welcomeLogin" gets a
                // next route, which is onboarding or the studio intro; any other origin gets null.
                val nextRoute: String? = if (originRouteId == null) {
                    null
                } else {
                    val nextScreen: ScreenDestination? = if (originRouteId != "welcomeLogin") {
                        null
                    } else if (preferenceRepository.loadOnboardingPage()) {
                        AppOnboardingScreen
                    } else {
                        PolyStudioIntroScreen
                    }
                    nextScreen?.route
                }
                navigator.navigate(
                    buildRoute(
                        PostLoginScreen.routeTemplate(),
                        mapOf(
                            "ARG_POP_BACK_TO_ROUTE_ID" to originRouteId,
                            "ARG_NAVIGATE_TO_ROUTE_ID" to nextRoute
                        )
                    )
                )
            }
            // Skips the navigateBack below on the first call.
            return
        }
        navigator.navigateBack()
    }
}
