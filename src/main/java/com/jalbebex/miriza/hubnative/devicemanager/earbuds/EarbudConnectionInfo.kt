package com.jalbebex.miriza.hubnative.devicemanager.earbuds

import com.jalbebex.miriza.coverage.Generated

/**
 * Connection information about an individual Earbud
 *
 * @param connected true if and only if this bud is connected
 * @param isPrimary true if this bud is considered the Primary bud.
 */
@Generated
data class EarbudConnectionInfo(
    val connected: Boolean,
    val isPrimary: Boolean
)
