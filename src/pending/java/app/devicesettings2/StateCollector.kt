/*
 * Sends each emitted flow value to one handler chosen by the integer type, casting target and
 * value to the types that branch expects. The handlers set up executors, keep one observation job
 * per device id, refresh input-method state, reset a task handler, gather values into a
 * collection, record device locations, or clear a view model's language state. A type and target
 * that do not match throw ClassCastException on the first emission. Any type outside 0–6 goes to
 * the SettingsViewModel branch.
 */
package app.devicesettings2

import android.os.Build
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import app.multi.SessionState
import app.multi.MultiDispatcher
import app.devicesettings2.DeviceExecutorManager
import app.devicesettings2.DeviceSettingsPolicyHub
import app.devicesettings2.DeviceConnectionSummary
import app.screens.SettingsViewModel
import app.cloud.MultiTaskHandler
import com.jalbebex.miriza.model.DeviceId
import app.playback.FindMyDeviceController
import app.flow.EmissionItemsDifference
import app.flow.EmissionWithPrevious
import device.model.DeviceLocation
import inputcompat.InputMethodApi34
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The meaning of target depends on type, so the caller must pair them.
 */
class StateCollector(
    private val target : Any,
    private val type : Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                val settingsList = value as List<DeviceConnectionSummary>
                    val executorManager = target as DeviceExecutorManager
                    // Each summary is set up with the flag false.
                    settingsList.forEach { executorManager.setupExecutor(it, false) }

            }
            1 -> {
                val diffResult = value as EmissionItemsDifference<DeviceId>
                    val settingsPolicyHub = target as DeviceSettingsPolicyHub
                    val deviceStates = settingsPolicyHub.deviceStates
                    // Removed ids have their job cancelled and dropped from deviceStates.
                    diffResult.removedItems.forEach { removedId ->
                        deviceStates[removedId]?.cancel()
                        deviceStates.remove(removedId)
                    }
                    // Any existing job for a re-added id is cancelled first, so only one observer
                    // per id keeps running.
                    diffResult.addedItems.forEach { addedId ->
                        deviceStates[addedId]?.cancel()
                        deviceStates[addedId] =
                            settingsPolicyHub.scope.launch {
                                settingsPolicyHub.observeDeviceState(addedId)
                            }
                    }

            }
            2 -> {
                    val multiDispatcher = target as MultiDispatcher
                    // The emitted value is unused; below API 34 this emission does nothing.
                    if (Build.VERSION.SDK_INT >= 34) {
                        InputMethodApi34.updateInput(
                            multiDispatcher.getInputMethodManager(),
                            multiDispatcher.delegate as View
                        )
                    }

            }
            // The value is ignored; each emission resets the handler.
            3 -> {
                (target as MultiTaskHandler).reset()

            }
            4 -> {
                val info = value as CursorAnchorInfo
                    with(target as SessionState) {
                        handler.getInputMethodManager().updateCursorAnchorInfo((handler.primary as View?), info)
                    }

            }
            // Every emission is appended, including null.
            5 -> {
                (target as MutableCollection<Any?>).add(value)

            }
            6 -> {
                val lockState = value as EmissionWithPrevious<Set<String>>
                    with(target as FindMyDeviceController) {
                        // With no current location, emit returns and this emission's names are not
                        // recorded.
                        val currentLocation = locationProvider.locationFlow.value ?: return
                        // Only names new since the previous emission are stored: previous {a} and
                        // current {a, b} store b; with no previous, all current names are stored.
                        val newLocations = if (lockState.previous != null) (lockState.current - lockState.previous) else lockState.current
                        newLocations.forEach { name -> deviceLocationStore.set(
                            DeviceLocation(name, currentLocation)
                        ) }
                    }

            }
            else -> {
                val emission = value as EmissionWithPrevious<Boolean?>
                    (target as SettingsViewModel).run {
                        // Only a change from true to false or null clears the language and resets
                        // loading; null to false does nothing.
                        if (emission.previous == true && emission.current != true) {
                            languageFlow.update { null }
                            resetLoadState()
                        }
                    }


            }
        }
    }

}
