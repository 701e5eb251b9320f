package app.graphql

/**
 * Pairs a nullable string value with a nullable locked flag, printed under the label
 * Participant_count.
 */
data class ParticipantCount(val value: String?, val locked: Boolean?) {
  override fun toString(): String = "Participant_count(value=$value, locked=$locked)"
}
