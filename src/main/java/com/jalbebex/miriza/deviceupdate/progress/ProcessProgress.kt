package com.jalbebex.miriza.deviceupdate.progress

import com.jalbebex.miriza.coverage.Generated

@Generated
data class ProcessProgress(val progress: Int, val deviceId: String)
