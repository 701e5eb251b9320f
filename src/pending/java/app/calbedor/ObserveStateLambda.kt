package app.calbedor

import app.bluetooth3.BluetoothStateProvider
import app.flow3.asObservedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Follows the Bluetooth state, the device settings state and the started flag of the client.
 */
private suspend fun CalbedorClient.observeState() {
    // This cast throws if the provider is not a BluetoothStateProvider. Only changes to the
    // combined client state reach onStateChanged.
    combine(
        (bluetoothStateProvider as BluetoothStateProvider).state,
        deviceSettings.state,
        bluetoothReady
    ) { bluetoothState, settingsState, started ->
        toClientState(bluetoothState, settingsState, started)
    }
        .distinctUntilChanged()
        .asObservedFlow()
        .collect { onStateChanged(it) }
}

/**
 * Follows the devices reported by the devices observer on its own dispatcher.
 */
private suspend fun CalbedorClient.observeDevices() {
    // Only emitDevices runs on the observer's dispatcher; equal consecutive device lists are
    // skipped.
    flow { devicesObserver.emitDevices(this) }
        .flowOn(devicesObserver.dispatcher)
        .distinctUntilChanged()
        .collect { onDevicesChanged(it) }
}

/**
 * Handles every received device message together with the session events.
 */
private suspend fun CalbedorClient.observeMessages() {
    // Suspends until the message flow completes.
    deviceMessages.collect { message -> handleDeviceMessage(message, sessionEvents) }
}
