/*
 * Turns an optional geocoder Address into a pair of display strings: a short street description
 * wrapped in the nearAddress text, and the locality; either one falls back to the localized
 * unknown string.
 */
package com.jalbebex.miriza.util

import android.location.Address

class AddressHelper(private val stringResourceHelper: StringResourceHelper) {

    fun getDisconnectedDeviceLocationDescription(
        address: Address?
    ): Pair<String, String> {
        val unknown = stringResourceHelper.unknown
        return if (address == null) {
            Pair(unknown, unknown)
        } else {
            val locality = (address.locality ?: "").ifBlank { unknown }

            val thoroughfare = address.thoroughfare
            val featureName = address.featureName

            val thoroughfareFirst = "$thoroughfare $featureName"
            val featureNameFirst = "$featureName $thoroughfare"
            // A non-null address must have a first address line, or this throws.
            val expectedAddress = address.getAddressLine(0)!!

            // Use the ordering that actually appears in the full address line
            val thoroughfareString = if (expectedAddress.contains(featureNameFirst)) featureNameFirst else thoroughfareFirst
            // A missing thoroughfare or feature name shows up as the text null in the template, so
            // it is removed; if both are missing, the result is blank and becomes unknown.
            val addressString = thoroughfareString.replace("null", "")

            val displayShortAddress = if (addressString.isBlank()) {
                unknown
            } else {
                String.format(stringResourceHelper.nearAddress, addressString)
            }

            Pair(
                displayShortAddress,
                locality
            )
        }
    }
}
