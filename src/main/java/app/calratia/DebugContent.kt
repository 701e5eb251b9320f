/*
 * Builds the debug screen from two flows of the view model: environmentList gives the rows in list
 * order and uiState the one to check. Both are collected as Compose state, so each new emission
 * recomposes the list. ScreenSetup gets the debug route and a callback that shows the title on the
 * top bar with the controller's navigator.
 */
package app.calratia

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import app.navigation4.DebugScreen
import com.jalbebex.miriza.R
import screen.ScreenSetup

/**
 * The debug screen: a row per cloud environment, the current one checked; a row switches the
 * cloud to its environment.
 */
@Composable
fun debugScreen(topBarController: TopBarController, viewModel: CloudEnvironmentViewModel = hiltViewModel()) {
    val title = StyledTitle(stringResource(R.string.debug), "")
    ScreenSetup(topBarController, DebugScreen.route, onSetup = { topBar -> topBar.show(title, topBarController.navigator) })
    val environments by viewModel.environmentList.collectAsState()
    val current by viewModel.uiState.collectAsState()
    Column(modifier = Modifier.padding(top = 8.dp)) {
        environments.forEach { environment ->
            Row(
                modifier = Modifier.fillMaxWidth().clickable { viewModel.onEnvironmentSelected(environment) }.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the name the row's leftover width, so the checkmark sits at the
                // row's end.
                Text(environment.name, modifier = Modifier.weight(1f))
                // Compared by equals; a current value that matches no listed environment leaves
                // every row unchecked.
                if (environment == current) {
                    // The checkmark's content description reuses the debug string.
                    Image(painterResource(R.drawable.ic_checkmark), stringResource(R.string.debug))
                }
            }
        }
    }
}
