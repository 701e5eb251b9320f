/*
 * Stores a nullable string value and a nullable locked flag and gives the pair value-based
 * equality and hashing.
 */
package app.device3

class CallButtonLock(
    val value: String?,
    val locked: Boolean?
) {
    override fun equals(that: Any?): Boolean {
        if (this === that) return true
        if (that !is CallButtonLock) return false
        // A field matches only an equal value or null against null, so a locked of null never
        // equals false.
        if (value != that.value) return false
        if (locked != that.locked) return false
        return true
    }

    override fun hashCode(): Int {
        var result = value?.hashCode() ?: 0
        result = 31 * result + (locked?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "Call_button_lock(value=$value, locked=$locked)"
}
