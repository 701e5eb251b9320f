package com.jalbebex.miriza.protocols.ftp.update_flow

import com.jalbebex.miriza.coverage.Generated

@Generated
enum class Phase {
    OPEN,
    TRANSFER,
    CLOSE,
}
