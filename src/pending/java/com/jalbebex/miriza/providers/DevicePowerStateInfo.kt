package com.jalbebex.miriza.providers

import com.jalbebex.miriza.coverage.Generated

@Generated
data class DevicePowerStateInfo(val devicePowerState: DevicePowerState, val duration: Int)
