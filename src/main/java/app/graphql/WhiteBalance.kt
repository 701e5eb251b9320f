package app.graphql

/**
 * Pairs a nullable string value with a nullable locked flag, printed under the label
 * White_balance.
 */
data class WhiteBalance(val value: String?, val locked: Boolean?) {
  override fun toString(): String = "White_balance(value=$value, locked=$locked)"
}
