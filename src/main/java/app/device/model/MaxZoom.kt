/*
 * Holds an optional max zoom value and its optional locked flag.
 */
package app.device.model

data class MaxZoom(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String = "Max_zoom(value=$value, locked=$locked)"
}
