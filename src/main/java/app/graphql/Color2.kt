/*
 * Pairs a nullable string value with a nullable locked flag, printed under the label Color without
 * the 2.
 */
package app.graphql

data class Color2(val value: String?, val locked: Boolean?) {
  override fun toString(): String = "Color(value=$value, locked=$locked)"
}
