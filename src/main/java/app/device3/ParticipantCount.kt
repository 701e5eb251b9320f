/*
 * Holds the participant count as an optional string rather than a number, with an optional locked
 * flag.
 */
package app.device3

data class ParticipantCount(
        /**
         * participant_count
         */
        val value: String?,
        /**
         * locked
         */
        val locked: Boolean?
) {
    override fun toString(): String = "Participant_count(" +
            "value=$value, " +
            "locked=$locked" +
            ")"
}
