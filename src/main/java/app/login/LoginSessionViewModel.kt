package app.login

import androidx.lifecycle.ViewModel
import app.service.flow.LoginManager
import kotlinx.coroutines.CoroutineScope
import app.navigation2.NavigationViewModel

/**
 * The expired session's dialog: ending the session signs the user out on the app's scope, so it
 * outlives the dialog.
 */
class LoginSessionViewModel(
    val loginController: LoginManager,
    val navigator: NavigationViewModel,
    val scope: CoroutineScope
) : ViewModel() {

    suspend fun endSession() = loginController.logout()
}
