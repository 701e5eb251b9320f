/*
 * Reads device info lists 0 and 1 for one device and turns their elements from numbers into Ints.
 * List 0 becomes the first argument of AncTransparencyCapabilities and list 1 the second.
 */
package requests

import anc.AncTransparencyCapabilities
import app.renbevex.DeviceInfoFetcher
import com.jalbebex.miriza.model.DeviceId
import kotlinx.coroutines.coroutineScope
import app.cloud.DeviceInfoFetcher as CloudDeviceInfoFetcher

/** The headset's ANC and transparency modes (reads 0 and 1 of [DeviceInfoFetcher]). */
class ExtraDataRequest(private val repository: CloudDeviceInfoFetcher, private val deviceId: DeviceId) {
    suspend fun run(): AncTransparencyCapabilities = coroutineScope {
        // A null list stays null, and any element that is not a Number throws ClassCastException.
        AncTransparencyCapabilities(
            (DeviceInfoFetcher(repository, deviceId, 0).invoke(this) as List<*>?)?.map { (it as Number).toInt() },
            (DeviceInfoFetcher(repository, deviceId, 1).invoke(this) as List<*>?)?.map { (it as Number).toInt() },
        )
    }
}
