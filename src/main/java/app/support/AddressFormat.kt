package app.support

import android.location.Address
import com.jalbebex.miriza.util.AddressHelper
import com.jalbebex.miriza.util.StringResourceHelper
import headset.findmydevice.FmdAddress

/**
 * A looked-up address as the find-my-device card shows it: the street near it and its locality,
 * unknown where missing.
 */
fun ResourceHolder.format(address: Address?): FmdAddress =
    AddressHelper(StringResourceHelper(resourceProvider.context)).getDisconnectedDeviceLocationDescription(address)
        .let { (street, city) -> FmdAddress(street, city) }
