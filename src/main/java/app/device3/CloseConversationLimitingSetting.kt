package app.device3

data class CloseConversationLimitingSetting(
    val value: String?,
    val locked: Boolean? //Whether this setting is locked
) {
    /**
     * The label uses the snake_case setting name, not the class name.
     */
    override fun toString(): String = "Close_conversation_limiting(value=$value, locked=$locked)"
}
