/*
 * Holds a nullable value and a nullable lock flag, and prints them under the label
 * Answer_voice_prompt.
 */
package app.device.model

data class AnswerVoicePrompt(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String = "Answer_voice_prompt(value=$value, locked=$locked)"
}
