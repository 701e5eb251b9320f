/*
 * Maps each device list it receives to one value and passes that value to a downstream collector,
 * picking the mapping by kind. Kind 0 emits whether a device matching tutorialPid is connected.
 * Any other kind emits the display name of the device matching devicePid. Both PIDs and the lookup
 * come from the given view model.
 */
package app.syletia.ui

import helpers.isAnyBudConnected
import helpers.isEarbudDevice
import devicelist.HubDevice
import kotlinx.coroutines.flow.FlowCollector

class DeviceSelectionMapper(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: SyleTiaViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) =
        when (kind) {
            // An earbud counts as connected when any bud is connected, and an empty list emits
            // false.
            0 -> {
                // Whether a connected device matches the tutorial PID
                val devices = value as List<HubDevice>
                downstream.emit(
                    devices.any {
                        viewModel.deviceLookup.toInteger(it) == viewModel.tutorialPid &&
                            if (it.isEarbudDevice()) {
                                it.isAnyBudConnected()
                            } else {
                                it.isConnected
                            }
                    },
                )
            }
            else -> {
                // Selected device name state - finds device by devicePid and returns displayName
                val devices = value as List<HubDevice>
                val matchingDevice = devices.firstOrNull {
                    viewModel.deviceLookup.toInteger(it) == viewModel.devicePid
                }
                // Emits null when no device matches.
                downstream.emit(matchingDevice?.displayName)
            }
        }
}
