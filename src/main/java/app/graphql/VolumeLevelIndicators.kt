package app.graphql

/**
 * Pairs a nullable string value with a nullable locked flag, printed under the label
 * Volume_level_indicators.
 */
data class VolumeLevelIndicators(val value: String?, val locked: Boolean?) {
  override fun toString(): String = "Volume_level_indicators(value=$value, locked=$locked)"
}
