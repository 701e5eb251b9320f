/*
 * Holds a nullable string value and nullable locked flag, printed as Wide_dynamic_range.
 */
package app.device.model

data class WideDynamicRange(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String =
        "Wide_dynamic_range(value=$value, locked=$locked)"
}
