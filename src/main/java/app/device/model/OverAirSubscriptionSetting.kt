/*
 * Wraps a nullable string value and a nullable lock flag in an object whose equality, hash and
 * text form follow both fields.
 */
package app.device.model

class OverAirSubscriptionSetting(val value: String?, val locked: Boolean?) {
    override fun equals(other: Any?): Boolean {
        // The same reference returns true at once, skipping the field checks.
        if (this === other) return true
        if (other !is OverAirSubscriptionSetting) return false
        if (value != other.value) return false
        if (locked != other.locked) return false
        return true
    }

    override fun hashCode(): Int {
        var result = value?.hashCode() ?: 0
        result = 31 * result + (locked?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Over_air_subscription(value=$value, locked=$locked)"
    }
}
