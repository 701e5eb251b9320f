package com.jalbebex.miriza.protocols.ftp.update_flow

import com.jalbebex.miriza.coverage.Generated

@Generated
data class ErrorMessage(
        val phase: Phase,
        val error: Int
)
