package app.support2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.ui2.ConfirmationDialog
import com.jalbebex.miriza.R

/**
 * Login prompt dialog using the later and login strings (the main graph's supportLoginDialog):
 * later closes it, the login action is the view model's onLoginClick.
 */
@Composable
fun loginPrompt(navController: NavController, viewModel: ScreenArgsViewModel? = null) {
    val model = viewModel ?: hiltViewModel<ScreenArgsViewModel>()
    ConfirmationDialog(
        null,
        R.string.later,
        R.string.login,
        stringResource(R.string.support_please_login),
        { navController.popBackStack() },
        { model.onLoginClick() },
    )
}
