/*
 * Draws the user guides screen: a scrollable list of the user's headsets from
 * HeadsetStatusViewModel, then a prompt and an Other devices button. A row whose device resolves
 * to a tutorial pid navigates to the welcome screen with a route built from the guide url, device
 * pid and tutorial pid. Every other row, and the button, goes through openGuide. openGuide checks
 * the connection state when it is called and navigates either to the web view route or to the
 * no-internet dialog.
 */
package app.devices

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.flow3.OnboardingPids
import app.nav.TopBarController
import app.navigation4.FeatureNotAvailableNoInternetDialog
import app.navigation4.SyleTiaWelcomeScreen
import app.navigation4.buildRouteUrl
import app.navigation4.buildWebViewRoute
import app.navigation4.createDevicePidAndTutorialArgsMap
import app.support2.HeadsetStatusViewModel
import com.jalbebex.miriza.R
import com.jalbebex.miriza.ui.screens.app
import scaffold.ScreenHeader

/** The user guides route's content. */
object SupportedDevicesHelpers {
    /**
     * The user's headsets, each opening its tutorial (the welcome page of the onboarding config of
     * its tutorial pid) or, with none, its user guide in the web or PDF view; Other devices opens
     * the general guides page. A guide needs the network: offline, the no-internet dialog opens.
     */
    @Composable
    fun supportedDevicesScreen(topBarController: TopBarController, viewModel: HeadsetStatusViewModel? = null) {
        // A view model passed in is used as is; only when it is null does Hilt supply one.
        val model = viewModel ?: hiltViewModel<HeadsetStatusViewModel>()
        val navigator = topBarController.navigator
        // collectAsState makes the list recompose whenever deviceState emits a new device list.
        val devices by model.deviceState.collectAsState()
        val connection = LocalContext.current.app.connectionState
        val guidesUrl = stringResource(R.string.user_guides_url)
        // connection.value is read inside the lambda, so the network check happens at click time
        // and not during composition.
        val openGuide = { url: String ->
            navigator.navigate(if (connection.value.enabled) buildWebViewRoute(url) else FeatureNotAvailableNoInternetDialog.buildRoute())
        }
        // The header's action navigates back.
        ScreenHeader(topBarController, stringResource(R.string.main_menu_user_guides), onAction = navigator::navigateBack)
        Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            devices.forEach { device ->
                val tutorialPid = OnboardingPids.resolveHubPid(device)
                Text(device.displayName, modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp).clickable {
                    if (tutorialPid != null) {
                        val args = createDevicePidAndTutorialArgsMap(device.userGuideUrl, device.pid, tutorialPid)
                        navigator.navigate(buildRouteUrl(SyleTiaWelcomeScreen.route, args))
                    } else {
                        openGuide(device.userGuideUrl)
                    }
                })
            }
            Text(stringResource(R.string.no_seeing_your_device))
            // Uses the general guides url from resources, with the same offline check as a device
            // row.
            Button(onClick = { openGuide(guidesUrl) }) { Text(stringResource(R.string.other_devices)) }
        }
    }
}
