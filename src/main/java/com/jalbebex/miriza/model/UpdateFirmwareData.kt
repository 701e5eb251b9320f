package com.jalbebex.miriza.model

import com.jalbebex.miriza.nornelin.SetID

/**
 * Stores the data that is required to be stored for
 * update Firmware
 *
 * @param firmwareVersion stores the firmware Version that needs to be stored
 * @param languageVersion stores the language version
 * @param setID stores the set ID
 */
data class UpdateFirmwareData(
    val firmwareVersion: Int = 0,
    val languageVersion: Int = 0,
    var setID: SetID? = null
) {
    /*
     * Returns the set ID's text when available, otherwise "languageVersion.firmwareVersion".
     * */
    fun prettyFirmwareVersion(): String {
        // For example, languageVersion 3 and firmwareVersion 12 give "3.12".
        val version = "$languageVersion.$firmwareVersion"
        // The set ID's text is used only when it has a name; otherwise the version string is used.
        val sid = setID?.takeIf { it.hasName() }?.name()
        return sid ?: version
    }
}
