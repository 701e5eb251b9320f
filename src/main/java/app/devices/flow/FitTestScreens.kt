/*
 * Draws the fit test start screen from FitTestViewModel. ScreenSetup registers the
 * LaunchFitTestScreen route and shows the titled top bar. The screen then collects two flows: the
 * start texts and a flag saying whether the headset is listed. While the texts are null it returns
 * early and draws nothing. Otherwise it shows the title, the image for the system theme, the
 * subtitle, the description and a start button that calls launchFitTest.
 */
@file:JvmName("FitTestScreensKt")

package app.devices.flow

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.nav.StyledTitle
import app.nav.TopBarController
import app.navigation4.LaunchFitTestScreen
import com.jalbebex.miriza.R
import screen.ScreenSetup

/**
 * The fit test's start: the pid's title, earbuds image, subtitle and description, and the start,
 * enabled while the headset is listed.
 */
@Composable
fun FitTestScreen(topBarController: TopBarController, viewModel: FitTestViewModel = hiltViewModel()) {
    val title = StyledTitle(stringResource(R.string.tutorials_fit_test), "")
    ScreenSetup(topBarController, LaunchFitTestScreen.route, onSetup = { topBar -> topBar.show(title, topBarController.navigator) })
    val state by viewModel.state.collectAsState()
    // A false value keeps the start button disabled, while the texts still show.
    val deviceListed by viewModel.uiState.collectAsState()
    // Nothing shows until the start texts are read.
    val texts = state ?: return
    // The image follows isSystemInDarkTheme(), not the app's own dark-theme local.
    val images = viewModel.images
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(texts.title)
        Image(
            painter = painterResource(if (isSystemInDarkTheme()) images.darkRes else images.lightRes),
            contentDescription = stringResource(R.string.talkback_device_image)
        )
        Text(texts.subtitle)
        Text(texts.description)
        Button(onClick = viewModel::launchFitTest, enabled = deviceListed) { Text(stringResource(R.string.start_test)) }
    }
}
