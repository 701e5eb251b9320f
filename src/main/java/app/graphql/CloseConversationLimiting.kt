/*
 * Pairs a nullable string value with a nullable locked flag, printed under the label
 * Close_conversation_limiting.
 */
package app.graphql

data class CloseConversationLimiting(val value: String?, val locked: Boolean?) {
  override fun toString(): String = "Close_conversation_limiting(value=$value, locked=$locked)"
}
