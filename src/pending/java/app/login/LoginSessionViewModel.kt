package app.login

import androidx.lifecycle.ViewModel
import app.service.flow.LoginManager
import kotlinx.coroutines.CoroutineScope
import app.navigation2.NavigationViewModel

/**
 * Declares no members beyond its constructor properties.
 */
class LoginSessionViewModel(
    val loginController: LoginManager,
    val navigator: NavigationViewModel,
    val appCoroutineScope: CoroutineScope
) : ViewModel()
