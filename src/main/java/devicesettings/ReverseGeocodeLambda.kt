/*
 * Reverse-geocodes one coordinate pair into at most one Address and suspends until a result
 * arrives. From API 33 it passes a GeocodeCallback that resumes the coroutine later. Earlier
 * releases call the blocking overload and resume directly.
 */
package devicesettings

import android.location.Address
import android.location.Geocoder
import android.os.Build
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import device.model.GeoLocation
import devicesettings.GeocoderServices as VariantHolder
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import logging.LogDispatcher

class ReverseGeocodeLambda(
    private val coordinates: VariantHolder,
    private val geoLocation: GeoLocation,
) {

    suspend operator fun invoke(): Address? {
        return suspendCoroutine { continuation ->
            try {
                val geocoder = coordinates.geocoder
                // Both paths request at most one result.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    geocoder.getFromLocation(
                        geoLocation.latitude,
                        geoLocation.longitude,
                        1,
                        GeocodeCallback(continuation, coordinates))
                } else {
                    @Suppress("DEPRECATION")
                    val locations = geocoder.getFromLocation(
                        geoLocation.latitude,
                        geoLocation.longitude,
                        1)
                    // The legacy call may return null or an empty list, and both cases resume with
                    // null.
                    val location = locations?.firstOrNull()
                    continuation.resume(location)
                }

            } catch (e: IOException) {
                // An IOException from the geocoder is logged and resumed as null; other exception
                // types are not caught here.
                coordinates.logger.logMessage(
                    LogType.APP,
                    LogScope.USER_SCOPE,
                    "a: Failed to get address from location:  ${e.message}"
                )

                continuation.resume(null)
            }
        }
    }
}
