/*
 * The screen gets its view model from Hilt and passes two of its handlers to LoginPromptContent.
 * The content only receives callbacks, so it can run with any handlers.
 */
package app.ui.util

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.login.LoginPromptButtons
import app.ui.screens.WelcomeViewModel as LoginPromptViewModel
import app.ui2.AppScaffold as AppScreen

@Composable
fun LoginPromptScreen(viewModel: LoginPromptViewModel = hiltViewModel()) {
    LoginPromptContent(
        onLoginClick = viewModel::onLoginClick,
        onContinueAsGuestClick = viewModel::onContinueAsGuestClick
    )
}

@Composable
fun LoginPromptContent(onLoginClick: () -> Unit, onContinueAsGuestClick: () -> Unit) {
    // The scaffold's scrollable flag lets the buttons scroll when the screen is too short for
    // them.
    AppScreen(scrollable = true) {
        LoginPromptButtons(
            onLoginClick = onLoginClick,
            onContinueAsGuestClick = onContinueAsGuestClick
        )
    }
}
