package com.jalbebex.miriza.deviceupdate.progress

import com.jalbebex.miriza.coverage.Generated

@Generated
data class PhaseProgress(var updatePhaseType: UpdatePhaseType,
                         var index: Int,
                         var progress: Int)
