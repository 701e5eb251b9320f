package app.device3

data class WideDynamicRange(
    val value: String?,
    val locked: Boolean?,
) {
    /**
     * Prints the snake_case name Wide_dynamic_range; null fields render as "null".
     */
    override fun toString(): String {
        return "Wide_dynamic_range(value=$value, locked=$locked)"
    }
}
