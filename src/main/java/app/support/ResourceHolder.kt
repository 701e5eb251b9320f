package app.support

import android.location.Address
import app.image.LocalizedStrings
import com.jalbebex.miriza.util.AddressHelper
import com.jalbebex.miriza.util.StringResourceHelper
import headset.findmydevice.FmdAddress

/**
 * Wraps a LocalizedStrings provider so it can be passed around as one object.
 */
class ResourceHolder(val resourceProvider: LocalizedStrings) {
    /**
     * A looked-up address as the find-my-device card shows it: the street near it and its
     * locality, unknown where missing.
     */
    fun format(address: Address?): FmdAddress =
        AddressHelper(StringResourceHelper(resourceProvider.context)).getDisconnectedDeviceLocationDescription(address)
            .let { (street, city) -> FmdAddress(street, city) }
}
