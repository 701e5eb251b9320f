package com.jalbebex.miriza.hubnative.devicemanager.dfu

import com.jalbebex.miriza.coverage.Generated

/**
 * DFUMessage wraps the information of a DFU error.
 * @param dfuError type DFUError
 */
@Generated
data class DFUMessage(
    val dfuError: DFUError
)
