/*
 * Carries a nullable string value plus a nullable locked flag, equal and hashed by both fields.
 */
package app.device3

class ExtendedRange(
    val value: String?,
    val locked: Boolean?
) {
    override fun equals(that: Any?): Boolean {
        if (this === that) return true
        if (that !is ExtendedRange) return false
        if (value != that.value) return false
        if (locked != that.locked) return false
        return true
    }

    override fun hashCode(): Int {
        var result = value?.hashCode() ?: 0
        result = 31 * result + (locked?.hashCode() ?: 0)
        return result
    }

    /**
     * The printed label is Extended_range rather than the class name, so logs and debug output
     * show that spelling.
     */
    override fun toString() = "Extended_range(value=$value, locked=$locked)"
}
