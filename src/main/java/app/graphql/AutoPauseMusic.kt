/*
 * Pairs a nullable string setting value with a nullable locked flag, printed under the label
 * Auto_pause_music.
 */
package app.graphql

data class AutoPauseMusic(
    val `value`: String?,
    val locked: Boolean?,
) {
    override fun toString(): String = "Auto_pause_music(value=$value, locked=$locked)"
}
