/*
 * Runs a browser sign-in the first time its lifecycle owner is created, then routes the user
 * according to the result and stored preferences. Navigation arguments read from the saved state
 * pick the analytics screen, the route to return to and whether onboarding or the intro should
 * follow. The login callback is turned into a suspending result, two analytics events are logged,
 * and failures leave the login screen. A successful first login for a stored user goes to a
 * post-login dialog; any other successful login returns to its origin or goes to onboarding or the
 * intro.
 */
package app.login

import app.analytics.AnalyticsEventLogger
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LifecycleOwner
import app.service.flow.AuthCallback as LoginCallbacks
import app.service.flow.LoginManager
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import com.jalbebex.miriza.analytics.model.AnalyticsScreenName
import com.jalbebex.miriza.controllers.login.LoginResult
import kotlin.coroutines.Continuation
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
import app.navigation4.PpipDialog as PostLoginScreen
import app.navigation4.ScreenDestination
import app.navigation4.buildRouteUrl as buildRoute

/**
 * Starts login once per saved state when its lifecycle owner is created, logs analytics, then
 * navigates by the result.
 */
class LoginViewModel(
    val loginController: LoginManager,
    val savedStateHandle: SavedStateHandle,
    val navigator: NavigationViewModel,
    val analyticsEventLogger: AnalyticsEventLogger,
    val appSettingRepository: PreferenceRepository
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * `toBoolean` gives true only for "true" in any case, and a missing argument stays null; both
     * flags are later compared with `== true`, so null and false behave the same.
     */
    val shouldNavigateToOnboarding: Boolean? =
        (savedStateHandle.get<String>("ARG_SHOULD_NAVIGATE_TO_ONBOARDING"))?.toBoolean()

    val shouldNavigateToPolyStudioIntro: Boolean? =
        (savedStateHandle.get<String>("ARG_SHOULD_NAVIGATE_TO_POLY_STUDIO_INTRO"))?.toBoolean()

    val analyticsScreenName: AnalyticsScreenName?

    init {
        // A missing argument takes the same path as an unknown name and ends as null.
        val screenName = savedStateHandle.get<String>("ARG_ANALYTICS_SCREEN_NAME") ?: ""
        // Names that match no screen are kept as null.
        analyticsScreenName = try {
            AnalyticsScreenName.valueOf(screenName)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * When null, a returning user is sent back with `navigateBack` and a first-time user gets no
     * follow-up route.
     */
    val originRouteId: String? = savedStateHandle.get<String>("ARG_ORIGIN_ROUTE_ID")

    override fun onCreate(owner: LifecycleOwner) {
        val savedStateHandle = this.savedStateHandle
        // The flag lives in the saved state, so a recreated owner does not start a second login;
        // it only leaves the screen.
        val performedLogin = savedStateHandle.get<Any?>("performed_login")
        if (performedLogin != true) {
            savedStateHandle["performed_login"] = true
            viewModelScope.launch {
                val originRouteId = originRouteId
                val preferenceRepository = appSettingRepository
                val navigator = navigator
                // Suspends until either the login callback or the offline branch below resumes the
                // continuation with a `LoginResult`.
                val result = suspendCoroutine<LoginResult> { continuation ->
                    val controller = loginController
                    if (controller.networkState.connectionState.value.isConnected) {
                        // Throws when no activity is current, which fails the launched coroutine
                        // before any browser opens.
                        val activity = requireNotNull(controller.currentActivityProvider.currentActivity)
                        val callback = LoginCallbacks(controller, continuation as Continuation<Any>, 1)
                        // The prompt makes the user choose an account; offline_access asks for a
                        // refresh token, so the user is remembered. Without a usable browser the
                        // callback fails with a0.browser_not_available and nothing opens.
                        WebAuthProvider.login(controller.account)
                            .withScheme(controller.appContext.packageName)
                            .withAudience(controller.cloudManager.cloudConfiguration.audience)
                            .withParameters(mapOf<String, Any?>("prompt" to "select_account"))
                            .withScope("openid profile email offline_access")
                            .start(activity, callback as Callback<Credentials, AuthenticationException>)
                    } else {
                        // Offline, the login state is cleared and the result is returned at once,
                        // without starting the browser flow.
                        controller.loginState.update { false }
                        continuation.resume(LoginResult.NO_CONNECTION)
                    }
                }

                val logger = analyticsEventLogger
                val screen = analyticsScreenName ?: AnalyticsScreenName.UNDEFINED
                val isSuccess = result == LoginResult.SUCCESS
                val bundle = Bundle()
                bundle.putString("screen_name", screen.screenName)
                bundle.putString("user_type", "guest_mode")
                bundle.putString("action", "log_in")
                // The "login" event is logged for every result, tagged as a guest;
                // "login_success", tagged as an authorized user, follows only for SUCCESS.
                logger.logEvent("login", bundle, true)
                if (isSuccess) {
                    val successBundle = Bundle()
                    successBundle.putString("screen_name", screen.screenName)
                    successBundle.putString("user_type", "authorized_user")
                    successBundle.putString("action", "log_in")
                    logger.logEvent("login_success", successBundle, true)
                }

                // Only SUCCESS continues. ERROR and SESSION_EXPIRED pop the login screen
                // inclusively, and NO_CONNECTION replaces it with the connection error view.
                when (result) {
                    LoginResult.ERROR -> {
                        navigator.popBackStack(LoginScreen.buildRoute(), true)
                        return@launch
                    }
                    LoginResult.NO_CONNECTION -> {
                        navigator.navigateAndPopUpTo("connectionErrorView", LoginScreen.buildRoute(), true)
                        return@launch
                    }
                    LoginResult.SUCCESS -> {}
                    LoginResult.SESSION_EXPIRED -> {
                        navigator.popBackStack(LoginScreen.buildRoute(), true)
                        return@launch
                    }
                }

                // `first()` takes the current stored value; a blank id counts as no user.
                val userId = preferenceRepository.preference.observeValue(PrefsRepository.USER_ID, "").first()
                val hasUserId = !userId.isBlank()
                // With a stored id, the first login is the one before the flag was ever set.
                val isFirstLogin = if (!hasUserId) {
                    false
                } else {
                    !preferenceRepository.preference.observeValue(PrefsRepository.LOGGED_IN_BEFORE_KEY, false).first()
                }
                // The flag is written after it is read, so for a stored id with the flag unset
                // this login counts as first and the next one does not; without a stored id the
                // flag is left untouched.
                if (hasUserId) {
                    preferenceRepository.preference.putValue(PrefsRepository.LOGGED_IN_BEFORE_KEY, true)
                }

                // Returning users are routed in priority order: onboarding, then the intro, then
                // back to the origin route.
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
                    // An origin equal to the login screen's route pops the built login route; any
                    // other origin is popped by its own id.
                    if (originRouteId == loginScreen.route) {
                        navigator.popBackStack(loginScreen.buildRoute(), true)
                        return@launch
                    }
                    if (originRouteId != null) {
                        navigator.popBackStack(originRouteId, true)
                        return@launch
                    }
                    navigator.navigateBack()
                    return@launch
                }

                // Only an origin of "welcomeLogin" gets a follow-up route: onboarding when
                // `loadOnboardingPage` is true, otherwise the intro; any other origin gives null.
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
                // The post-login dialog receives the route to pop back to and the optional next
                // route as navigation arguments.
                navigator.navigate(
                    buildRoute(
                        PostLoginScreen.route(),
                        mapOf(
                            "ARG_POP_BACK_TO_ROUTE_ID" to originRouteId,
                            "ARG_NAVIGATE_TO_ROUTE_ID" to nextRoute
                        )
                    )
                )
            }
            return
        }
        // Reached when the saved flag shows that login has already been started.
        navigator.navigateBack()
    }
}
