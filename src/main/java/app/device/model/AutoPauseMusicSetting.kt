/*
 * Pairs a nullable auto-pause-music value with a nullable locked flag.
 */
package app.device.model

data class AutoPauseMusicSetting(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString() = "Auto_pause_music(value=$value, locked=$locked)"
}
