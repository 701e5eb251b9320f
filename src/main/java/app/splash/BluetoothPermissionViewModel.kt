/*
 * Decides when the splash screen re-evaluates Bluetooth permissions and where each result leads.
 * Request events go out as Unit through an EventQueue: once from the timed init sequence and again
 * on every resume. A mutex serialises the init request with the resume rechecks.
 * onPermissionRequest maps a permission state to a route, the rationale dialog or the system
 * request.
 */
package app.splash

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bluetooth3.BluetoothPermissionObserver
import app.events.EventQueue
import app.navigation2.NavigationViewModel
import app.navigation4.BluetoothPermissionRationaleDialog
import app.navigation4.EssentialBluetoothPermissionRequestDialog
import app.navigation4.SplashScreen
import app.navigation4.WelcomeLoginScreen
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import app.network2.PreferenceRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicBoolean

internal class BluetoothPermissionViewModel (
  private val bluetoothPermissionObserver: BluetoothPermissionObserver,
  private val appSettingRepository: PreferenceRepository,
  private val navigator: NavigationViewModel,
) : ViewModel(),
  DefaultLifecycleObserver {

  private val _permissionState = MutableStateFlow(value = false)
  val permissionStateFlow = _permissionState

  private val _permissionRequests = EventQueue<Unit>()
  val permissionRequestFlow = _permissionRequests

  private val checkMutex = Mutex()
  private val permissionRequested = AtomicBoolean(false)
  private val firstLaunch = AtomicBoolean(true)
  private val systemRequestLaunched = AtomicBoolean(false)

  /**
   * Timed sequence: the state flow reads true from about 100 ms to 950 ms (100 + 850), then false.
   * About 1.5 s after creation (950 + 550), the first request event is queued.
   */
  init {
    viewModelScope.launch {
      // Briefly toggle the permission state before the first request
      delay(100)
      _permissionState.value = true
      delay(850)
      _permissionState.value = false
      delay(550)
      checkMutex.withLock {
        permissionRequested.set(true)
        // Sending is launched as its own coroutine, so checkMutex is released without waiting for
        // the event to be delivered.
        viewModelScope.launch {
          _permissionRequests.send(Unit)
        }
      }
    }
  }

  override fun onStart(owner: LifecycleOwner) {
    firstLaunch.set(false)
  }

  /**
   * Each resume queues another request event through recheckPermission. The routing in
   * onPermissionRequest therefore runs again every time the owner resumes.
   */
  override fun onResume(owner: LifecycleOwner) {
    viewModelScope.launch {
      recheckPermission()
    }
  }

  private suspend fun recheckPermission() {
    checkMutex.withLock {
      firstLaunch.set(true)

      viewModelScope.launch {
        _permissionRequests.send(Unit)
      }
    }
  }

  /**
   * Granted permissions lead on to the welcome route, in place of the splash (back there closes the
   * app). Otherwise the rationale dialog when Android asks for one, the system request the first
   * time, and the essential-permission dialog after it.
   */
  @OptIn(ExperimentalPermissionsApi::class)
  fun onPermissionRequest(permissions: MultiplePermissionsState) {
    // Order matters: granted permissions win before any dialog, and a rationale wins before the
    // one-time system request.
    when {
      permissions.allPermissionsGranted -> navigator.navigateAndPopUpTo(WelcomeLoginScreen.name, SplashScreen.name, true)
      permissions.shouldShowRationale -> navigator.navigate(BluetoothPermissionRationaleDialog.route())
      // getAndSet returns the previous flag. It is false on the first unmet call with no
      // rationale, which falls through to the system request. It is true on every later call,
      // which opens the essential dialog.
      systemRequestLaunched.getAndSet(true) -> navigator.navigate(EssentialBluetoothPermissionRequestDialog.route())
      else -> permissions.launchMultiplePermissionRequest()
    }
  }
}
