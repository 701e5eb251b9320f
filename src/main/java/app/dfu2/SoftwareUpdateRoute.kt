/*
 * Draws the software update route from DfuViewModel's uiState. The state's page supplies the
 * picture (the dark variant under the system dark theme), the title, the default description and
 * up to two buttons. The state's own type adds the rest: a device name for Success or Error, a
 * progress bar with its text for InProgress. Each button sends its page's button type to
 * buttonClicked, so the view model, not this code, decides what a tap does. The top bar's back
 * arrow navigates back.
 */
package app.dfu2

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.coroutines2.DfuViewModel
import app.coroutines2.Error
import app.coroutines2.InProgress
import app.coroutines2.Success
import app.fittest2.showTopBarScreen
import app.nav.TopBarController
import app.navigation4.SoftwareUpdateScreen

/**
 * The software update route's content: the view model's current page (picture, title, description),
 * the progress of a running update, and the page's buttons (DfuViewModel.buttonClicked).
 * DfuPages.showDfuScreen (pending) pages the same states with the decompiled page body.
 */
@Composable
fun softwareUpdateContent(topBarController: TopBarController, viewModel: DfuViewModel = hiltViewModel()) {
    // collectAsState recomposes the content on each new state, so the page and its extras always
    // follow the latest state.
    val uiState by viewModel.uiState.collectAsState()
    val page = uiState.screen
    val navigator = topBarController.navigator
    topBarController.showTopBarScreen(SoftwareUpdateScreen.route) { navigator.navigateBack() }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Image(painterResource(if (isSystemInDarkTheme()) page.darkImage else page.image), null)
        Text(stringResource(page.titleTextRes), modifier = Modifier.padding(vertical = 8.dp))
        when (val state = uiState) {
            is Success -> Text(state.deviceName)
            is Error -> Text(state.deviceName)
            else -> {}
        }
        // A nonzero descriptionResId in the state overrides the page's description; 0 means the
        // state has none and falls back to page.descriptionTextRes.
        Text(stringResource(if (uiState.descriptionResId != 0) uiState.descriptionResId else page.descriptionTextRes))
        (uiState as? InProgress)?.let { state ->
            LinearProgressIndicator(progress = { state.progressPercent / 100f }, modifier = Modifier.fillMaxWidth().padding(top = 16.dp))
            Text(stringResource(state.progressBarTextResId))
            Text("${state.progressPercent}%")
        }
        // A page with no primary or secondary button type shows no button for it; buttonClicked
        // receives the type, and the label comes separately from the page's text resource.
        page.primaryButtonType?.let { type ->
            Button(onClick = { viewModel.buttonClicked(type) }) { Text(stringResource(page.primaryButtonTextRes)) }
        }
        page.secondaryButtonType?.let { type ->
            Button(onClick = { viewModel.buttonClicked(type) }) { Text(stringResource(page.secondaryButtonTextRes)) }
        }
    }
}
