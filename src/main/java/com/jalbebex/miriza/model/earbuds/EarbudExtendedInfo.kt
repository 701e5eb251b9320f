package com.jalbebex.miriza.model.earbuds

import com.jalbebex.miriza.coverage.Generated
import com.jalbebex.miriza.nornelin.TattooBuildCode
import com.jalbebex.miriza.nornelin.TattooSerialNumber
import com.jalbebex.miriza.model.nornelin.FirmwareVersion

@Generated
data class EarbudExtendedInfo(
    val pid: Int = 0,
    val genes: String = "",
    val tattooSerialNumber: TattooSerialNumber? = null,
    val tattooBuildNumber: TattooBuildCode? = null,
    val firmwareVersion: FirmwareVersion? = null
)
