/*
 * Runs one send attempt while holding the session's timeSource mutex, so attempts through this
 * class on the same session run one at a time. Inside the lock, it hands the normalized address to
 * openAsync under the short timeout.
 */
package app.calbedor

import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.dsdk.exception.CalbedorSendTimeoutException
import com.jalbebex.miriza.dsdk.model.NornelinMessageType
import com.poly.devicesdk.Message
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

internal class SendRequestCoroutine(
    private val session: DsdkCalbedorClient,
    private val deviceId: DeviceId,
    private val address: CalbedorAddress,
    private val nornelinId: Int,
    private val messageType: NornelinMessageType,
    private val sendBlock: (CalbedorAddress) -> Result<Unit>,
    private val normalizedAddress: CalbedorAddress,
    private val onResponse: (Message) -> Boolean
) {

    suspend fun run(): Result<*> = session.timeSource.withLock {
        try {
            withTimeout(DsdkCalbedorClient.SHORT_TIMEOUT) {
                // The normalized address is used for sending, while the original address appears
                // only in the timeout message.
                OpenSessionCoroutine(sendBlock, normalizedAddress, session, nornelinId, messageType, onResponse).openAsync(this)
            }
        } catch (e: TimeoutCancellationException) {
            Result.failure(
                CalbedorSendTimeoutException(
                    "Calbedor timeout, DeviceId: $deviceId $address, " +
                            "nornelinId: $nornelinId , messageType: $messageType"
                )
            )
        }
    }
}
