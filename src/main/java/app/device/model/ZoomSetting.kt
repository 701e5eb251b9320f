/*
 * Pairs a nullable zoom value with a nullable locked flag.
 */
package app.device.model

data class ZoomSetting(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString() = "Zoom(value=$value, locked=$locked)"
}
