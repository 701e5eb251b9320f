/*
 * Implements many zero-argument actions in one class: kind picks a branch, which casts target to
 * the type that branch expects and calls into it. Most branches act on a DeviceDetailViewModel,
 * SyleTiaViewModel or SettingsViewModel to reset state, clear a flow or navigate. The others work
 * on an adapter's update channel, a view's content capture, a device removal or the current
 * thread's name. A target of another type fails with a ClassCastException at the cast. Branches
 * 26, 28 and the final else return a value, and the rest return Unit.
 */
package app.ui.home

import android.net.Uri
import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.lifecycle.viewModelScope
import app.capture.ContentCaptureSessionWrapper
import app.compat.ViewApi30Helper
import app.coroutines.SuspendStateMachine
import app.syletia.ui.SyleTiaViewModel
import app.devicetype.DeviceId
import app.devicetype.PIDVersion
import app.navigation4.DeviceNotConnectedDialog
import app.navigation4.SyleTiaWelcomeScreen
import app.navigation4.DfuResetSheet
import app.navigation4.LaunchFitTestScreen
import app.navigation4.ProductRenameDialog
import app.navigation4.buildRouteUrl
import app.navigation4.deviceUuidMap
import app.navigation4.devicePidAndUuidMap
import app.navigation4.tutorialArgsMap
import app.navigation4.webViewRoute
import app.removedevice.RemoveDeviceViewModel
import app.render.ConstraintSetAdapter
import app.settings3.SettingsViewModel
import app.shims.ViewApi29Helper
import app.ui.util.HeadsetUtils
import devicelist.HubDevice
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Bound function references, dispatched on [kind] to their [target]. */
class HomeActionRef(private val kind: Int, private val target: Any) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val vm = target as DeviceDetailViewModel
                vm.resetSelection()
            }
            1 -> {
                val vm = target as DeviceDetailViewModel
                vm.resetUpdateState()
            }
            2 -> {
                val vm = target as DeviceDetailViewModel
                vm.resetUpdateState()
                vm.sendUpdateCommand("0x90A")
                vm.navigator.navigate(DfuResetSheet.createRoute())
            }
            3 -> {
                val vm = target as DeviceDetailViewModel
                vm.resetUpdateState()
            }
            4 -> {
                val vm = target as DeviceDetailViewModel
                val controller = vm.renbeVexUpdateSheetController
                // Nothing happens when no headset is current or the headset has no id.
                val headset = controller.currentHeadset
                val uuid = headset?.deviceId?.value
                if (uuid != null) {
                    // The flags map is copied and rewritten, so the state flow receives a new map
                    // instance rather than a mutated one. The headset's entry is set to false
                    // whether or not it existed.
                    controller.updatePromptFlags.update { flags ->
                        val copy = flags.toMutableMap()
                        copy[uuid] = false
                        copy
                    }
                    // An empty uuid still gets a flag entry above but is kept out of the cache.
                    if (uuid.isNotEmpty()) {
                        controller.updatePromptCache.replace(uuid, false)
                    }
                }
            }
            5 -> {
                val vm = target as DeviceDetailViewModel
                vm.resetUpdateState()
            }
            6 -> {
                val vm = target as DeviceDetailViewModel
                vm.selectedDeviceUuidState.update { null }
                vm.resetUpdateState()
            }
            7 -> {
                val vm = target as DeviceDetailViewModel
                vm.navigator.navigate("homeDrawer")
            }
            8 -> {
                val vm = target as DeviceDetailViewModel
                vm.resetUpdateState()
            }
            9 -> {
                val vm = target as DeviceDetailViewModel
                // Nothing is logged or opened when no device info is present.
                val headset = vm.deviceInfoState.value as HubDevice?
                if (headset != null) {
                    val cases = headset.componentsData
                    val pid = headset.pid
                    // Charge case or stand notes use the accessory's own PID when it is attached
                    var releaseNotePid: PIDVersion? = if (headset.isConnected && headset.status.isReady) {
                        PIDVersion(pid)
                    } else if (HeadsetUtils.isRenbeVexSupported(headset) && HeadsetUtils.isRenbeVexAttached(headset)) {
                        cases.renbeVex?.hardwareId?.pid
                    } else if (!HeadsetUtils.isChargeStandSupported(headset) || !HeadsetUtils.isChargeStandAttached(headset)) {
                        PIDVersion(pid)
                    } else {
                        cases.chargeStand?.hardwareId?.pid
                    }
                    // Either accessory branch yields null when the accessory has no hardware id,
                    // and the headset PID is then used instead.
                    if (releaseNotePid == null) {
                        releaseNotePid = PIDVersion(pid)
                    }
                    val isLocalized = headset.isEncrypted
                    val analyticsEventLogger = vm.analyticsEventLogger
                    // The event is logged with the chosen PID before the notes are loaded, so it
                    // records the accessory PID when one was picked.
                    analyticsEventLogger.logWithDevice("device_release_notes_opened", releaseNotePid)
                    // Loading runs in the view-model scope, so this call returns before the notes
                    // are fetched, and the loading is cancelled if the view model is cleared.
                    vm.viewModelScope.launch(
                        block = androidx.room.k0_2(
                            vm,
                            releaseNotePid,
                            isLocalized,
                            null
                        )
                    )
                }
            }
            10 -> {
                val vm = target as DeviceDetailViewModel
                val guide = vm.overlayState
                guide.update { null }
            }
            11 -> {
                val vm = target as DeviceDetailViewModel
                vm.errorMessageState.set(null)
            }
            12 -> {
                val vm = target as DeviceDetailViewModel
                val flow = vm.updateStatusState
                flow.update { GattErrorCode }
            }
            13 -> {
                val vm = target as DeviceDetailViewModel
                val flow = vm.updateStatusState
                flow.update { GattErrorCode }
            }
            14 -> {
                val vm = target as SyleTiaViewModel
                var found: Any? = null
                // Takes the first listed device whose looked-up number equals tutorialPid and that
                // supports a fit test. A device with no number never matches.
                for (next1 in vm.deviceManager.devices.value as Iterable<*>) {
                    val headset2 = next1 as HubDevice
                    val pidInt = vm.deviceLookup.toInteger(headset2)
                    val tutorialPid = vm.tutorialPid
                    if (pidInt != null && pidInt == tutorialPid && HeadsetUtils.supportsFitTest(headset2)) {
                        found = next1
                        break
                    }
                }
                val device2 = found as HubDevice?
                val route = if (device2 != null) {
                    buildRouteUrl(LaunchFitTestScreen.route, devicePidAndUuidMap(device2.pid, device2.deviceId.value))
                } else {
                    DeviceNotConnectedDialog.createRoute()
                }
                vm.navigator.navigate(route)
            }
            15 -> {
                val vm = target as SyleTiaViewModel
                var found: Any? = null
                for (next1 in vm.deviceManager.devices.value as Iterable<*>) {
                    val headset2 = next1 as HubDevice
                    val pidInt = vm.deviceLookup.toInteger(headset2)
                    val devicePid = vm.devicePid
                    // Only connected devices qualify here, unlike the fit-test search above, which
                    // requires fit-test support instead.
                    if (pidInt != null && pidInt == devicePid && headset2.isConnected) {
                        found = next1
                        break
                    }
                }
                val device = found as HubDevice?
                val stateView = vm.configStateView
                // The shown name is stored even when no device matched, in which case null is
                // stored.
                stateView.set(device?.displayName)
                val route = if (device != null) {
                    val renameRoute = ProductRenameDialog.createRoute()
                    // The display name is escaped with Uri.encode so it can travel as a route
                    // argument.
                    val encodedName = Uri.encode(device.displayName, Charsets.UTF_8.name())
                    // In the map sum, entries from deviceUuidMap override an equal key from the
                    // name map.
                    buildRouteUrl(renameRoute, mapOf("ARG_DEVICE_NAME" to encodedName) + deviceUuidMap(device.deviceId.value))
                } else {
                    DeviceNotConnectedDialog.createRoute()
                }
                vm.navigator.navigate(route)
            }
            16 -> {
                val vm = target as SyleTiaViewModel
                val navigateTo = vm.navigator
                val tutorialRoute = SyleTiaWelcomeScreen.route
                val devicePid = vm.devicePid
                val tutorialPid = vm.tutorialPid
                val userGuideUrl = vm.userGuideUrl
                navigateTo.navigateTo(buildRouteUrl(tutorialRoute, tutorialArgsMap(userGuideUrl, devicePid, tutorialPid)), true)
            }
            17 -> {
                val vm = target as SyleTiaViewModel
                vm.navigator.navigate(webViewRoute(vm.userGuideUrl))
            }
            18 -> {
                val adapter = target as ConstraintSetAdapter
                // trySend never suspends. The position is moved to -1 only when the send result is
                // of the checked type.
                if (adapter.updates.trySend(Unit) is wq.k_2) {
                    adapter.position.moveTo(-1)
                }
            }
            19 -> {
                val vm = target as SettingsViewModel
                vm.resetState()
            }
            20 -> {
                val vm = target as SettingsViewModel
                vm.resetState()
            }
            21 -> {
                val vm = target as SettingsViewModel
                vm.checkNotificationPermission()
            }
            22 -> {
                val vm = target as SettingsViewModel
                vm.resetState()
            }
            23 -> {
                val vm = target as SettingsViewModel
                vm.checkNotificationPermission()
            }
            24 -> {
                val vm = target as SettingsViewModel
                vm.resetState()
            }
            25 -> {
                val vm = target as SettingsViewModel
                vm.resetState()
            }
            26 -> {
                val view = target as View
                val sdk = Build.VERSION.SDK_INT
                // The view is marked for content capture only on API 30 and up, while the session
                // lookup needs API 29. Below 29 the result stays null.
                if (sdk >= 30) {
                    ViewApi30Helper.setImportantForContentCapture(view)
                }
                var result: Any? = null
                if (sdk >= 29) {
                    val session: ContentCaptureSession? = ViewApi29Helper.getContentCaptureSession(view)
                    if (session != null) {
                        result = ContentCaptureSessionWrapper(session, view)
                    }
                }
                // Returns the wrapper, or null when the API level is too old or the view has no
                // session.
                return result
            }
            27 -> {
                val vm = target as RemoveDeviceViewModel
                val deviceListProvider = vm.deviceListProvider
                val deviceId = DeviceId(vm.deviceUuid)
                val repository = deviceListProvider.repository
                // Removal is launched in the repository's scope rather than awaited, so navigation
                // home happens at once.
                repository.scope.launch(block = SuspendStateMachine(repository, deviceId, null, 12))
                vm.navigator.navigateHome()
            }
            28 -> {
                val value = Thread.currentThread().name
                // Returns whether the current thread's name starts with this prefix, compared
                // case-sensitively. The else branch does the same with another prefix.
                return value.startsWith("Firebase Background Thread #", false)
            }
            else -> {
                val value = Thread.currentThread().name
                return value.startsWith("Firebase Blocking Thread #", false)
            }
        }
        // Every branch that does not return above ends here with Unit.
        return Unit
    }
}
