/*
 * Pairs a button with its supported mode codes and turns them into a one-entry map keyed by that
 * button's setting id. equals and hashCode are overridden so the ShortArray is compared by content
 * rather than by reference.
 */
package com.jalbebex.miriza.model.nornelin

import com.jalbebex.miriza.dsdk.nornelin.model.ButtonId
import java.util.HashMap

data class DeviceCapabilities(
    val buttonId: ButtonId,
    val supportedButtonModes: ShortArray
) {
    private fun getAssociateSettingId(): String {
        // With no else branch, each new ButtonId case needs its own branch here.
        return when(buttonId) {
            ButtonId.CUSTOM_BUTTON -> "0x908"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeviceCapabilities

        if (buttonId != other.buttonId) return false
        if (!supportedButtonModes.contentEquals(other.supportedButtonModes)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = buttonId.buttonId
        result = 31 * result + supportedButtonModes.contentHashCode()
        return result
    }

    fun toCapabilitiesMap(): Map<String, List<Short>> {
        val capabilityMap = HashMap<String, List<Short>>()
        capabilityMap[getAssociateSettingId()] = supportedButtonModes.toList()
        return capabilityMap
    }
}
