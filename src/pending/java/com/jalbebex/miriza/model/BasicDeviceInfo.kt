package com.jalbebex.miriza.model

import com.jalbebex.miriza.lens.model.DeviceType
import com.jalbebex.miriza.model.nornelin.ComponentVersion
import firmware.FirmwareVersion
import com.jalbebex.miriza.nornelin.PIDVersion

data class BasicDeviceInfo(
    val firmwareVersion: FirmwareVersion? = null,
    val componentVersion: ComponentVersion? = null,
    val pidVersion: PIDVersion? = null,
    val blockSize: Int? = null,
    val deviceType: DeviceType? = null
) {
    /**
     * Prefers the component primary version over the firmware release version, and gives 0 when
     * neither is set.
     */
    val releaseVersion: Int
        get() = when {
            componentVersion != null -> componentVersion.primaryVersion
            firmwareVersion != null -> firmwareVersion.releaseVersion
            else -> 0
        }
}
