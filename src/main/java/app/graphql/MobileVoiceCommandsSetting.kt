/*
 * Setting value with a lock flag, printed under the name Mobile_voice_commands.
 */
package app.graphql

data class MobileVoiceCommandsSetting(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String = "Mobile_voice_commands(value=$value, locked=$locked)"
}
