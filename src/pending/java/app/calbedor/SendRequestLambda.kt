package app.calbedor

import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.dsdk.exception.CalbedorSendTimeoutException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withTimeout

/**
 * Waits for the first incoming packet that belongs to the given device and address.
 */
private suspend fun CalbedorClient.awaitResponse(
    deviceIdIn: DeviceId,
    addressIn: CalbedorAddress
): CalbedorPacket =
    incomingPackets
        .filter { it.deviceId == deviceIdIn && it.address == addressIn }
        .map { it.packet }
        .first()

/**
 * Sends a request to the device and returns its response. Fails if the client hasn't been
 * started, if the address can't be normalized or if nothing comes back within [CONNECT_TIMEOUT].
 */
private suspend fun CalbedorClient.sendRequest(
    deviceIdIn: DeviceId,
    addressIn: CalbedorAddress
): Result<CalbedorPacket> {
    // Checked first so an unstarted client fails at once instead of waiting out the whole timeout.
    if (!bluetoothReady.value) {
        return Result.failure(IllegalStateException("CalbedorClient has to be started first"))
    }

    // A failed normalization passes on its own exception, or a generic one if the Result carries
    // none.
    val normalizedAddress = addressIn.withTransportId(deviceIdIn)
    val calbedorAddress: CalbedorAddress = normalizedAddress.getOrNull()
        ?: return Result.failure(
            normalizedAddress.exceptionOrNull() ?: IllegalStateException(
                "Couldn't normalize address: $addressIn"
            )
        )

    return try {
        // The timeout covers both sending and waiting for the response.
        withTimeout(CONNECT_TIMEOUT) {
            sendAndAwaitResponse(deviceIdIn, addressIn, calbedorAddress)
        }
    } catch (e: TimeoutCancellationException) {
        // Returned as a failed Result, so the timeout does not cancel the caller.
        Result.failure(CalbedorSendTimeoutException("Request timeout, DeviceId: $deviceIdIn $addressIn"))
    }
}
