/*
 * Holds the volume level indicators setting as an optional string value with an optional locked
 * flag.
 */
package app.device3

data class VolumeLevelIndicators(
        /**
         * volume_level_indicators
         */
        val value: String?,
        /**
         * locked
         */
        val locked: Boolean?
) {
    override fun toString(): String = "Volume_level_indicators(" +
            "value=$value, " +
            "locked=$locked" +
            ")"
}
