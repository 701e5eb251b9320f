/*
 * Fetches two headset statuses for one device at the same time and returns them as an immutable
 * list. fetchStatuses is an extension on CoroutineScope, so both PeerEarbudStatusFetch blocks
 * start as children of the caller's scope before either is awaited.
 */
package app.battery

import com.jalbebex.miriza.model.DeviceId
import app.device4.DeviceStatus2
import app.dispatch3.VariantHolder
import app.support3.SupportHelpers
import ck.CalbedorAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class ConcurrentFetchJob(
    private val sourceConfig: DeviceId,
    private val dispatcherHolder: VariantHolder,
) {
    suspend fun CoroutineScope.fetchStatuses(): List<DeviceStatus2> {
        // This fetch starts first, but its result is still placed second in the list.
        val deferredOne = async(block = PeerEarbudStatusFetch(dispatcherHolder, sourceConfig, null, 1) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
        val deferredZero = async(block = PeerEarbudStatusFetch(dispatcherHolder, sourceConfig, null, 0) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
        // Both statuses share sourceConfig and the same CalbedorAddress.j address. They differ
        // only in which fetch supplied headsetStatus.
        val zero = DeviceStatus2(deviceId = sourceConfig, deviceAddress = CalbedorAddress.j, headsetStatus = deferredZero.await())
        val one = DeviceStatus2(deviceId = sourceConfig, deviceAddress = CalbedorAddress.j, headsetStatus = deferredOne.await())
        // The order is always zero then one, whichever fetch finishes first; if either fetch
        // throws, await rethrows and no list is returned.
        return SupportHelpers.immutableListOf(zero, one)
    }
}
