/*
 * Bridges the asynchronous Geocoder listener to a suspended coroutine; each callback resumes the
 * coroutine once, with an address or null.
 */
package devicesettings

import android.location.Address
import android.location.Geocoder
import com.jalbebex.miriza.logger.LogScope
import com.jalbebex.miriza.logger.LogType
import devicesettings.GeocoderServices as VariantHolder
import kotlin.coroutines.Continuation
import logging.LogDispatcher

class GeocodeCallback(
    private val continuation: Continuation<Address?>,
    private val coordinates: VariantHolder,
) : Geocoder.GeocodeListener {

    /**
     * Errors are logged and turned into a null result instead of an exception, so the awaiting
     * caller just sees no address.
     */
    override fun onError(errorMessage: String?) {
        coordinates.logger.logMessage(
            LogType.APP,
            LogScope.USER_SCOPE,
            "a: Failed to get address from location:  $errorMessage")

        continuation.resumeWith(Result.success(null))
    }

    override fun onGeocode(addresses: MutableList<Address>) {
        // Only the first match is used; an empty list resumes with null.
        val location = addresses.firstOrNull()
        continuation.resumeWith(Result.success(location))
    }
}
