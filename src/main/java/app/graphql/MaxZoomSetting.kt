/*
 * Holds the max zoom setting's value and lock flag, printed as Max_zoom.
 */
package app.graphql

data class MaxZoomSetting(val value: String?, val locked: Boolean?) {
  override fun toString(): String = "Max_zoom(value=$value, locked=$locked)"
}
