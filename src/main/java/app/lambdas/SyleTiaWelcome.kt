/*
 * Shows the welcome page of a device tutorial from the view model's state. On Next, it navigates
 * to the tutorial screen with the same device and guide arguments.
 */
package app.lambdas

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation4.SyleTiaScreen
import app.navigation4.buildRouteUrl
import app.navigation4.createDevicePidAndTutorialArgsMap
import com.jalbebex.miriza.R

/**
 * The tutorial's welcome page: the device's picture, the onboarding config's title and
 * description; Next opens the tutorial of the same device.
 */
@Composable
fun syleTiaWelcome(viewModel: SyleTiaViewModel = hiltViewModel()) {
    // Collects the state flow, so each new state recomposes the page with its image, title and
    // description.
    val uiState by viewModel.uiState.collectAsState()
    Column(modifier = Modifier.padding(16.dp)) {
        // The image is drawn only when the state has a resource id; a null id leaves it out.
        uiState.imageResId?.let { Image(painterResource(it), stringResource(R.string.talkback_device_image)) }
        Text(uiState.title)
        Text(uiState.description)
        Button(onClick = {
            with(viewModel) {
                // Builds the SyleTiaScreen route from the view model's guide URL and its two
                // device ids, then navigates there.
                navigator.navigate(
                    buildRouteUrl(
                        SyleTiaScreen.name,
                        createDevicePidAndTutorialArgsMap(userGuideUrl, devicePid, tutorialDevicePid)
                    )
                )
            }
        }) {
            Text(stringResource(R.string.next))
        }
    }
}
