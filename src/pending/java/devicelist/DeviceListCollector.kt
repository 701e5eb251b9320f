package devicelist

import app.device.flow.MappingCollector
import app.devicestate.SwitchingEmitter
import kotlinx.coroutines.rx2.asObservable
import app.ui.LambdaDispatcher
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceListCollector(
    private val registry: DeviceRegistry
) {
    suspend fun collectDevices() {
        // Suspends for as long as the provider's flow keeps emitting.
        registry.deviceListProvider.devicesState.collect(
            MappingCollector(
                registry.devices as FlowCollector<Any?>,
                5
            )
        )
    }

    suspend fun collectConnections() {
        // Consecutive states with an equal selected key are dropped before reaching the emitter.
        registry.connectionStore.connectionState
            .distinctUntilChangedBy(LambdaDispatcher(4))
            .asObservable()
            .collect(SwitchingEmitter(registry, 9))
    }
}
