/*
 * Starts a ComponentInfoMapper: loadComponents() runs on its dispatcher, onLoaded() follows once
 * that returns, then four coroutines in the mapper's scope each collect one source and pass its
 * values into the mapper.
 */
package app.device.status

import com.jalbebex.miriza.model.component.ComponentDeviceType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun ComponentInfoMapper.start() {
    withContext(dispatcher) {
        loadComponents()
    }
    onLoaded()
    // start() returns as soon as these four are launched, without waiting for any of them.
    scope.launch { observeDeviceInfo() }
    scope.launch { observeConnectionState() }
    scope.launch { observeRightEarbud() }
    scope.launch { observeSelectedDevice() }
}

private suspend fun ComponentInfoMapper.observeDeviceInfo() {
    wr.l_2.S(repository.deviceInfo).collect {
        onDeviceInfo(it)
    }
}

private suspend fun ComponentInfoMapper.observeConnectionState() {
    // A predicate rejecting null is passed alongside the collector that forwards each value to
    // onConnectionState.
    repository.connectionState.collect(xq.d0_2(FlowCollector { onConnectionState(it) }, { it != null }))
}

private suspend fun ComponentInfoMapper.observeRightEarbud() {
    wr.l_2.S(componentDevicesState).collect {
        _rightEarbudInfo.value = it[ComponentDeviceType.RightEarbud]
    }
}

private suspend fun ComponentInfoMapper.observeSelectedDevice() {
    deviceProvider.selectedDevice.collect {
        onSelectedDevice(it)
    }
}
