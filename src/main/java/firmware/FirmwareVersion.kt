package firmware

/**
 * Firmware version made of an extended and a release part, optionally overridden by a [SetID].
 */
data class FirmwareVersion(
    val extendedVersion: Int,
    val releaseVersion: Int,
    val setId: SetID?
) {

    /**
     * An all-zero SetID counts as absent for the string: extended 3, release 7 with SetID(0,0,0,0)
     * gives "3.7".
     */
    fun toVersionString() : String = if (setId != null && setId.isNotZero()) {
        setId.toVersionString()
    } else {
        "$extendedVersion.$releaseVersion"
    }

    /**
     * Any non-null SetID wins here, even all zero, so that example resolves to 0.
     */
    fun resolveExtendedVersion() = setId?.build ?: extendedVersion

    fun resolveReleaseVersion() = setId?.minor ?: releaseVersion

}
