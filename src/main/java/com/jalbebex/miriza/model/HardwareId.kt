/*
 * Identifies one hardware unit: a PID version and GUID are required, while serial number, build
 * code and revision default to null.
 */
package com.jalbebex.miriza.model

import app.renbevex.TattooBuildCode
import app.renbevex.TattooSerialNumber
import app.devicetype.GenesGuid
import com.jalbebex.miriza.nornelin.PIDVersion
import hardware.HardwareRevision

data class HardwareId(
        val pid: PIDVersion,
        val genesGuid: GenesGuid,
        val tattooSerialNumber: TattooSerialNumber? = null,
        val tattooBuildCode: TattooBuildCode? = null,
        val hardwareRevision: HardwareRevision? = null
)
