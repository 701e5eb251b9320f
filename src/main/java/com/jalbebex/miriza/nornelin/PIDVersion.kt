package com.jalbebex.miriza.nornelin

import com.jalbebex.miriza.coverage.Generated

@Generated
data class PIDVersion(
    val version: Int
) {
    val decimal: Int get() = version
    val value: Int get() = version

    // Lowercase hex with no padding or prefix, as ParentDeviceInfo writes the pid.
    val hex: String get() = Integer.toHexString(version)

    /** A part that isn't there answers a PID of zero or below. */
    fun isValid(): Boolean = version > 0
}
