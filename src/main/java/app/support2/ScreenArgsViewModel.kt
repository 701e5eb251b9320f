package app.support2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.navigation2.NavigationViewModel
import app.navigation4.LoginScreen
import app.navigation4.buildRouteUrl
import app.navigation4.createOnboardingNavigationArgsMap
import com.jalbebex.miriza.analytics.model.AnalyticsScreenName

class ScreenArgsViewModel(
    private val navigator: NavigationViewModel,
    savedStateHandle: SavedStateHandle
): ViewModel(){

    /**
     * A missing or unrecognised screen name argument yields null instead of throwing.
     */
    val analyticsScreenName =
        try {
            AnalyticsScreenName.valueOf(savedStateHandle["ARG_ANALYTICS_SCREEN_NAME"] ?: "")
        } catch (ex: IllegalArgumentException) {
            null
        }

    /**
     * Null when the route carried no origin id.
     */
    val originRouteId: String? = savedStateHandle["ARG_ORIGIN_ROUTE_ID"]

    /**
     * Opens the login route with the screen and route that asked for it; without an origin the
     * login route pops itself when done.
     */
    fun onLoginClick() {
        val screenName = LoginScreen.name
        navigator.navigate(buildRouteUrl(screenName, createOnboardingNavigationArgsMap(
            analyticsScreenName ?: AnalyticsScreenName.UNDEFINED, originRouteId ?: screenName, null, null)))
    }
}
