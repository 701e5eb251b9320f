package com.jalbebex.miriza.deviceupdate.progress

import com.jalbebex.miriza.coverage.Generated

@Generated
data class UpdatePhaseProgress @JvmOverloads constructor(var updatePhaseType: UpdatePhaseType, var weight: Double, var progress: Int = 0)
