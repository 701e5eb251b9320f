package devicelist

import app.flow.EmissionWithPrevious
import com.jalbebex.miriza.receiver.NetworkInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * When the network comes back after it was lost, registers the known devices again (the network
 * role of SwitchingEmitter, kind 9), since their registration needs the network.
 */
class NetworkReconnectionCollector(private val registry: DeviceRegistry) : FlowCollector<EmissionWithPrevious<NetworkInfo>> {

    override suspend fun emit(value: EmissionWithPrevious<NetworkInfo>) {
        if (value.current.isConnected && value.previous?.isConnected == false) {
            registry.deviceListProvider.notifyDeviceChanges()
        }
    }
}
