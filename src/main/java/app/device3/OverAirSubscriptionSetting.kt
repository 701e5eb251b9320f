package app.device3

data class OverAirSubscriptionSetting(
    val value: String?, // Current value
    val locked: Boolean? //Whether this setting is locked
) {
    /**
     * The label uses the snake_case setting name, not the class name.
     */
    override fun toString(): String = "Over_air_subscription(value=$value, locked=$locked)"
}
