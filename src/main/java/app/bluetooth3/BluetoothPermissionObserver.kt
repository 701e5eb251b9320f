package app.bluetooth3

import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import logging.LogDispatcher
import androidx.compose.runtime.snapshotFlow
import androidx.core.content.ContextCompat
import com.google.accompanist.permissions.MultiplePermissionsState
import com.jalbebex.miriza.logger.LogScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Observes the overall permission state to use Bluetooth
 */
class BluetoothPermissionObserver (
  private val context: Context,
  private val appCoroutineScope: CoroutineScope,
  lensLogger: LogDispatcher,
) {

  private val logger = lensLogger

  /**
   * True when all required Bluetooth permissions are granted, False otherwise
   */
  val permissionsGranted: StateFlow<Boolean>
  val permissionsGrantedFlow: MutableStateFlow<Boolean>

  init
  {
    // Checked once at construction. With an empty required list this is true, since all() holds
    // for no elements.
    val permissionGranted = BluetoothPermissions.requiredPermissions.all {
      ContextCompat.checkSelfPermission(context, it) == PERMISSION_GRANTED
    }
    logger.logAppTagged(LogScope.USER_SCOPE, "BluetoothPermissionObserverImpl",
        "Bluetooth permissions granted on init: $permissionGranted"
    )
    permissionsGrantedFlow = MutableStateFlow(permissionGranted)
    // The same instance, exposed read-only.
    permissionsGranted = permissionsGrantedFlow
  }

  /**
   * Follows the launcher's Bluetooth permission state while its content is shown, so
   * [permissionsGranted] changes as soon as the user grants or revokes them.
   */
  suspend fun observeAppState(permissionState: MultiplePermissionsState) {
    snapshotFlow { permissionState.allPermissionsGranted }.collect { granted ->
      logger.logAppTagged(LogScope.USER_SCOPE, "BluetoothPermissionObserverImpl",
          "Bluetooth permissions granted: $granted"
      )
      permissionsGrantedFlow.value = granted
    }
  }
}
