/*
 * Holds a firmware version as two numbers plus an optional, reassignable set ID; when a set ID is
 * present, its base version, sub version and name take precedence over those numbers.
 */
package com.jalbebex.miriza.model.nornelin

import com.jalbebex.miriza.nornelin.SetID as FirmwareSetId

data class FirmwareVersion(val extendedVersion: Int, val releaseVersion: Int, var setID: FirmwareSetId? = null) {

    fun baseVersion(): Int {
        return setID?.baseVersion() ?: extendedVersion
    }

    fun subVersion(): Int {
        return setID?.subVersion() ?: releaseVersion
    }

    // Prefers the set ID's name; falls back to "extended.release"
    fun prettyFirmwareVersion(): String {
        val version = "$extendedVersion.$releaseVersion"
        // The local copy lets Kotlin smart-cast the mutable setID property after the null check.
        val setID = setID
        return (if (setID != null && setID.hasName()) {
            setID.name()
        } else {
            null
        }) ?: version
    }
}
