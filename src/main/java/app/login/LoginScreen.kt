package app.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.jalbebex.miriza.ui.shared.LoadingAnimation

/**
 * The login route: the view model starts the web sign-in when the route's lifecycle is created;
 * the loader shows until it navigates on.
 */
@Composable
fun LoginScreen(viewModel: LoginViewModel = hiltViewModel()) {
  val lifecycle = LocalLifecycleOwner.current.lifecycle
  DisposableEffect(lifecycle) {
    lifecycle.addObserver(viewModel)
    onDispose { lifecycle.removeObserver(viewModel) }
  }
  LoadingAnimation()
}
