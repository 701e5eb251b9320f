/*
 * Holds a nullable string value and a nullable locked flag, compared and hashed together as a
 * value pair.
 */
package app.device3

class Tilt(
    val value: String?,
    val locked: Boolean?
) {
    override fun equals(that: Any?): Boolean {
        if (this === that) return true
        if (that !is Tilt) return false
        if (value != that.value) return false
        if (locked != that.locked) return false
        return true
    }

    override fun hashCode(): Int {
        // A null value starts the hash at 0, so the result then depends only on locked.
        var result = value?.hashCode() ?: 0
        result = 31 * result + (locked?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "Tilt(value=$value, locked=$locked)"
}
