package devicesettings

import android.content.Context
import android.location.Geocoder
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import logging.LogDispatcher

/**
 * The phone's geocoder and the logger its lookup failures go to (the role of the graph's
 * VariantHolder(context, dispatcher, logger), a compiler-merged class that stays out).
 */
class GeocoderServices(context: Context, val dispatcher: CoroutineDispatcher?, val logger: LogDispatcher) {
    // The geocoder takes the default locale once, at construction.
    val geocoder = Geocoder(context, Locale.getDefault())
}
