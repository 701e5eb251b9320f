/*
 * Nullable string value and lock flag, printed as Max_zoom.
 */
package app.device3

data class MaxZoomSetting (
		val value: String?,
		val locked: Boolean?
) {
	override fun toString() : String = "Max_zoom(value=$value, locked=$locked)"
}
