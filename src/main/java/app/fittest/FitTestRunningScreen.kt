/*
 * Shows a fit test as FitTestViewModel's uiState describes it: the current stage's message, an
 * image for each earbud and one button. While the stage is InProgress, the button calls
 * stopFitTest; any other stage offers done, which navigates back. Earbud images come from the
 * result stage (FitTestState) once there is one, otherwise from each earbud state's fallback
 * image.
 */
package app.fittest

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import app.navigation4.FitTestScreen
import com.jalbebex.miriza.R
import screen.ScreenSetup

/**
 * The running fit test: its stage's text, each earbud (its result once the test ends), the stop
 * while it runs and done after.
 */
@Composable
fun FitTestRunningScreen(topBarController: TopBarController, viewModel: FitTestViewModel = hiltViewModel()) {
    val title = StyledTitle(stringResource(R.string.tutorials_fit_test), "")
    ScreenSetup(topBarController, FitTestScreen.route, onSetup = { topBar -> topBar.show(title, viewModel.navigator) })
    val uiState by viewModel.uiState.collectAsState()
    val stage = uiState.stage
    // Any stage other than FitTestState gives null here, so both earbuds show their fallback image
    // and no text.
    val result = stage as? FitTestState
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(stage.messageRes))
        Row {
            EarbudResult(uiState.leftEarbudState, result?.leftImage)
            EarbudResult(uiState.rightEarbudState, result?.rightImage)
        }
        // Only InProgress offers cancel; every other stage shows done.
        if (stage is InProgress) {
            Button(onClick = viewModel::stopFitTest) { Text(stringResource(R.string.cancel)) }
        } else {
            Button(onClick = viewModel.navigator::navigateBack) { Text(stringResource(R.string.done)) }
        }
    }
}

@Composable
private fun EarbudResult(earbud: EarbudState, result: BudResultState?) {
    Column(modifier = Modifier.padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // A result with a null icon also falls back to the earbud's own image, and text appears
        // only when the result carries a text resource.
        Image(painterResource(result?.icon ?: earbud.fallbackImageRes), contentDescription = null)
        result?.textResId?.let { Text(stringResource(it)) }
    }
}
