/*
 * Holds a nullable string and a nullable lock flag, with equality and hashing that both depend on
 * each field.
 */
package app.device.model

class GammaSetting(val value: String?, val locked: Boolean?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GammaSetting) return false
        if (value != other.value) return false
        if (locked != other.locked) return false
        return true
    }

    override fun hashCode(): Int {
        var result = value?.hashCode() ?: 0
        // Example: value null with locked false gives 31 * 0 + 1237 = 1237.
        result = 31 * result + (locked?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Gamma(value=$value, locked=$locked)"
    }
}
