package app.support

import app.image.LocalizedStrings
import devicelist.HubDevice

/**
 * Wraps a LocalizedStrings provider so it can be passed around as one object.
 */
class ResourceHolder(val resourceProvider: LocalizedStrings) {

    /** The name the home screen shows for [device]: the name the headset reports. */
    fun getDeviceName(device: HubDevice): String = device.displayName
}
