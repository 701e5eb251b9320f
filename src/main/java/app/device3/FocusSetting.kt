/*
 * Holds a nullable string value and lock flag, printed as Focus, not FocusSetting.
 */
package app.device3

data class FocusSetting(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String = "Focus(value=$value, locked=$locked)"
}
