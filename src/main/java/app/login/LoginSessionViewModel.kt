package app.login

import androidx.lifecycle.ViewModel
import app.service.flow.LoginManager
import kotlinx.coroutines.CoroutineScope
import app.navigation2.NavigationViewModel
import app.navigation4.LoginScreen
import app.navigation4.buildRouteUrl
import app.navigation4.createOnboardingNavigationArgsMap as analyticsArgsMap
import com.jalbebex.miriza.analytics.model.AnalyticsScreenName
import kotlinx.coroutines.launch

/**
 * The expired session's dialog: ending the session signs the user out on the app's scope, so it
 * outlives the dialog.
 */
class LoginSessionViewModel(
    val loginController: LoginManager,
    val navigator: NavigationViewModel,
    val scope: CoroutineScope
) : ViewModel() {

    suspend fun endSession() = loginController.logout()

    /**
     * endSession runs in a launched coroutine, so navigating back does not wait for it.
     */
    fun onLaterClick() {
        scope.launch { endSession() }
        navigator.navigateBack()
    }

    fun onLoginClick() {
        val screenName = LoginScreen.name
        navigator.navigate(buildRouteUrl(screenName, analyticsArgsMap(AnalyticsScreenName.SESSION_EXPIRED_SCREEN, screenName, null, null)))
    }
}
