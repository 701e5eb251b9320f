package app.splash

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.bluetooth3.BluetoothPermissions
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import theme.LocalDarkTheme

/**
 * The launcher's splash route: the logos, and each permission request of the view model answered
 * with the Bluetooth permissions' state.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun SplashScreen(viewModel: BluetoothPermissionViewModel = hiltViewModel()) {
  val bluetoothPermissions = rememberMultiplePermissionsState(BluetoothPermissions.permissions)
  val lifecycle = LocalLifecycleOwner.current.lifecycle
  // The view model asks again at each of the app's resumes (back from the system's request or the
  // app's settings page), not when a dialog over the splash closes.
  val appLifecycle = (LocalContext.current as LifecycleOwner).lifecycle
  DisposableEffect(appLifecycle) {
    appLifecycle.addObserver(viewModel)
    onDispose { appLifecycle.removeObserver(viewModel) }
  }
  LaunchedEffect(viewModel) {
    // A request that comes while a dialog covers the splash (the init and resume requests both
    // come at the start) is dropped: the dialog's own action goes on, and the app's next resume
    // asks again.
    viewModel.permissionRequestFlow.collect {
      if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) viewModel.onPermissionRequest(bluetoothPermissions)
    }
  }
  SplashContent(darkMode = LocalDarkTheme.current)
}
