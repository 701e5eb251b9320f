/*
 * Pairs a nullable string value with a nullable locked flag.
 */
package app.graphql

data class AnswerVoicePrompt(
    val value: String?,
    val locked: Boolean?
)
