package app.devicetype

import firmware.SetID

/** The firmware an update brings: bluetooth and language versions, or the set ID on Neo headsets. */
data class UpdateFirmwareData(
    val firmwareVersion: Int = 0,
    val languageVersion: Int = 0,
    val setId: SetID? = null
) {
    /** The set ID's text when it is set, otherwise "languageVersion.firmwareVersion". */
    val versionLabel: String
        get() = setId?.takeIf { it.isNotZero() }?.toVersionString() ?: "$languageVersion.$firmwareVersion"
}
