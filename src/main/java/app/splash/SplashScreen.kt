package app.splash

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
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
  DisposableEffect(lifecycle) {
    lifecycle.addObserver(viewModel)
    onDispose { lifecycle.removeObserver(viewModel) }
  }
  LaunchedEffect(viewModel) {
    // A request that comes while a dialog covers the splash (the init and resume requests both
    // come at the start) is dropped: the splash resumes and asks again once the dialog is gone.
    viewModel.permissionRequestFlow.collect {
      if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) viewModel.onPermissionRequest(bluetoothPermissions)
    }
  }
  SplashContent(darkMode = LocalDarkTheme.current)
}
