/*
 * Pairs a nullable auto-mute value with a nullable locked flag.
 */
package app.device.model

data class AutoMuteSetting(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString() = "Auto_mute(value=$value, locked=$locked)"
}
