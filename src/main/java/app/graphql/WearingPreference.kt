package app.graphql

/**
 * Pairs a nullable string value with a nullable locked flag, printed under the label
 * Wearing_preference.
 */
data class WearingPreference(val value: String?, val locked: Boolean?) {
  override fun toString(): String = "Wearing_preference(value=$value, locked=$locked)"
}
