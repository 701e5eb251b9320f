package com.jalbebex.miriza.protocols.ftp.update_flow

import com.jalbebex.miriza.coverage.Generated

@Generated
data class StatusMessage(val phase: Phase, val status: String)
