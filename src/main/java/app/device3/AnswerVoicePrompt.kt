/*
 * Holds a nullable string value and lock flag, printed as Answer_voice_prompt.
 */
package app.device3

data class AnswerVoicePrompt(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String = "Answer_voice_prompt(value=$value, locked=$locked)"
}
