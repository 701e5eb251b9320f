/*
 * Pairs a nullable contrast value with a nullable locked flag.
 */
package app.device.model

data class ContrastSetting(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString() = "Contrast(value=$value, locked=$locked)"
}
