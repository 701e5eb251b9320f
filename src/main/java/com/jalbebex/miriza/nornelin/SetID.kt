package com.jalbebex.miriza.nornelin

import com.jalbebex.miriza.coverage.Generated

/**
 * The headset's four-part set ID (major.minor.revision.build), read by SetIDRequest, written by
 * SetIDCommand and parsed from a cloud version string such as "1.2.3.4". All zero means no set ID.
 */
@Generated
data class SetID(
    var major: Int = 0,
    var minor: Int = 0,
    var revision: Int = 0,
    var build: Int = 0
) {
    // Missing or unreadable parts count as 0.
    constructor(version: String?) : this() {
        val parts = version.orEmpty().split(".").map { it.trim().toIntOrNull() ?: 0 }
        major = parts.getOrElse(0) { 0 }
        minor = parts.getOrElse(1) { 0 }
        revision = parts.getOrElse(2) { 0 }
        build = parts.getOrElse(3) { 0 }
    }

    fun exists(): Boolean = major != 0 || minor != 0 || revision != 0 || build != 0

    fun isSmallerThen(other: SetID): Boolean =
        compareValuesBy(this, other, { it.major }, { it.minor }, { it.revision }, { it.build }) < 0

    // A set ID stands in for the firmware's extended (base) and release (sub) versions.
    fun baseVersion(): Int = build

    fun subVersion(): Int = minor

    fun hasName(): Boolean = exists()

    fun name(): String = "$major.$minor.$revision.$build"

    // Shown as its dotted name where a device lists its firmware version.
    override fun toString(): String = name()
}
