/*
 * Holds identifying and firmware details for one component; isValid reports whether any field
 * differs from its default.
 */
package com.jalbebex.miriza.model.component

import firmware.FirmwareVersion
import com.jalbebex.miriza.nornelin.TattooBuildCode as TattooBuildNumber
import com.jalbebex.miriza.nornelin.TattooSerialNumber

/**
 * Generic Component Extended Info
 */
data class ComponentExtendedInfo(
    val pid: Int = 0,
    val genes: String = "",
    val tattooSerialNumber: TattooSerialNumber? = null,
    val tattooBuildNumber: TattooBuildNumber? = null,
    val firmwareVersion: FirmwareVersion? = null
) {

    fun isValid(): Boolean {
        // A zero or negative pid and whitespace-only genes count as unset, and one set field is
        // enough.
        return pid > 0
                || tattooSerialNumber != null
                || genes.isNotBlank()
                || tattooBuildNumber != null
                || firmwareVersion != null
    }
}
