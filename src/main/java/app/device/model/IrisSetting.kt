/*
 * Pairs a nullable iris value with a nullable locked flag.
 */
package app.device.model

data class IrisSetting(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString() = "Iris(value=$value, locked=$locked)"
}
