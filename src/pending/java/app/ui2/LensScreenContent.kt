/*
 * Renders a web page screen driven by the application's lensActiveFlow. A remembered copy of the
 * last seen isActive value detects changes, and a switch to active reloads the page through the
 * navigator. The web view state for url, the navigator, the lens flag, the fetch flag and
 * darkTheme go to ErrorScreen, followed by a loading indicator or NoInternetError.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.google.accompanist.web.LoadingState
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState
import com.jalbebex.miriza.LensApp

class LensScreenContent(
    private val url: String,
    private val darkTheme: Boolean
) : @Composable ColumnScope.(PaddingValues) -> Unit {
    @Composable
    override fun invoke(
        scope: ColumnScope,
        padding: PaddingValues
    ) {
        val context: Context = LocalContext.current.applicationContext
        // Throws ClassCastException if the application object is not a LensApp.
        val app = context as LensApp
        val lensState = remember { app.lensActiveFlow }
        val wasLensActive = remember { mutableStateOf(app.lensActiveFlow.value.isActive) }
        var lensActive = lensState.value.isActive
        val lensDataIsFetched = remember { mutableStateOf(false) }
        val navigator = rememberWebViewNavigator()
        // Reload the page once the state switches back to active
        if (lensState.value.isActive != wasLensActive.value) {
            wasLensActive.value = lensState.value.isActive
            lensActive = lensState.value.isActive
            if (lensActive) {
                // Only a false-to-true change reloads; a change to inactive just records the new
                // value.
                navigator.reload()
            }
        }
        val currentNavigator = rememberWebViewState(url)
        ErrorScreen(currentNavigator, navigator, lensActive, lensDataIsFetched, darkTheme)
        // While the lens is active and unfetched, LoadingIndicator shows until loadingState
        // becomes Finished, then nothing extra is drawn. An inactive lens, or a fetched flag of
        // true, shows NoInternetError instead.
        if (lensActive && !lensDataIsFetched.value) {
            if (currentNavigator.loadingState !is LoadingState.Finished) {
                LoadingIndicator()
            }
        } else {
            NoInternetError()
        }
    }
}
