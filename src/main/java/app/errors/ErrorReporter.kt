package app.errors

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.login.LoginSessionViewModel
import app.ui2.ConfirmationDialog
import com.jalbebex.miriza.R

object ErrorReporter {
    /**
     * The expired session's dialog (the main graph's sessionExpiredDialog): later signs the user
     * out and closes it, sign in opens the login route. Dismissing counts as later.
     */
    @Composable
    fun Show(navController: NavHostController, viewModel: LoginSessionViewModel? = null) {
        val model = viewModel ?: hiltViewModel<LoginSessionViewModel>()
        ConfirmationDialog(
            null,
            R.string.later,
            R.string.login,
            stringResource(R.string.session_expired_dialog_text),
            { model.onLaterClick() },
            { model.onLoginClick() },
        )
    }
}
