/*
 * Sends a request to a device address and waits for its reply under two nested timeouts.
 * openWithTimeout checks the Bluetooth flag and normalizes the address. It then runs
 * SendRequestCoroutine under the connect timeout. That class calls back into openAsync, which
 * launches the reply wait before calling the send block.
 */
package app.calbedor

import app.bluetooth4.DeviceSyncCoroutine
import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.dsdk.exception.CalbedorSendTimeoutException
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.poly.devicesdk.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeout

internal class OpenSessionCoroutine(
    private val sendBlock: (CalbedorAddress) -> Result<Unit>,
    private val address: CalbedorAddress,
    private val session: DsdkCalbedorClient,
    private val nornelinId: Int,
    private val messageType: NornelinMessageType,
    private val onResponse: (Message) -> Boolean,
) {
    suspend fun openAsync(scope: CoroutineScope): Result<*> {

        val waitingTask = scope.async {
            DeviceSyncCoroutine(session, nornelinId, messageType, address, onResponse).action()
        }

        val response = sendBlock(address)

        // On a failed send, the wait is cancelled and the send failure itself is returned.
        // Otherwise the result comes from the reply wait.
        response
            .onFailure { error ->
                waitingTask.cancel()
                return response
            }

        return waitingTask.await()
    }

    suspend fun openWithTimeout(deviceId: DeviceId): Result<*> {
        // Fails at once, without sending, while the session's Bluetooth flag is false.
        if (!session.bluetoothReady.value) {
            return Result.failure(
                IllegalStateException("CalbedorClient has to be started first")
            )
        }

        val normalizedResult = session.withTransportId(address, deviceId)
        // A failed normalization passes on its own exception, or an IllegalStateException if it
        // carried none.
        val normalizedAddress = normalizedResult.getOrNull() ?: return Result.failure(
            normalizedResult.exceptionOrNull() ?: IllegalStateException("Couldn't normalize address: $address")
        )

        return try {
            withTimeout(DsdkCalbedorClient.CONNECT_TIMEOUT) {
                SendRequestCoroutine(session, deviceId, address, nornelinId, messageType, sendBlock, normalizedAddress, onResponse).run()
            }
        } catch (e: TimeoutCancellationException) {
            Result.failure(
                CalbedorSendTimeoutException(
                    "Request timeout, DeviceId: $deviceId $address, " +
                            "nornelinId: $nornelinId, messageType: $messageType"
                )
            )
        }
    }
}
