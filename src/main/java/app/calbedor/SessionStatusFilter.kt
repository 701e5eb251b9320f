/*
 * Sorts session status events for one device and address. It either forwards the matching events
 * unchanged or turns each event into a success or failure result.
 */
package app.calbedor

import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.dsdk.exception.CalbedorSendException
import kotlinx.coroutines.flow.FlowCollector

internal class SessionStatusFilter(
    private val upstream: FlowCollector<Any>,
    private val deviceId: DeviceId,
    private val address: CalbedorAddress,
    private val source: Int
) : FlowCollector<SubDeviceSessionStatusEvent> {

    override suspend fun emit(value: SubDeviceSessionStatusEvent) {
        // 0 passes on events for this device and address, any other value maps the event to a result
        when (source) {
            0 -> {
                // Events for any other device or address are dropped without notice.
                if (deviceId == value.deviceId && address == value.address) {
                    upstream.emit(value)
                }
            }
            else -> {
                // This branch checks neither device id nor address, so every event yields a
                // result.
                upstream.emit(
                    if (value.open) {
                        Result.success(Unit)
                    } else {
                        // A closed session becomes a failure that names the device and address.
                        Result.failure(
                            CalbedorSendException(
                                null,
                                "Failed to open session for: " +
                                        "$deviceId $address"
                            )
                        )
                    }
                )
            }
        }
    }
}
