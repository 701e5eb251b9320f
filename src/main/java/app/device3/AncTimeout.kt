/*
 * Pairs a nullable string value with a nullable locked flag, using value equality over both
 * fields.
 */
package app.device3

class AncTimeout(
    val value: String?,
    val locked: Boolean?
) {
    override fun equals(that: Any?): Boolean {
        if (this === that) return true
        if (that !is AncTimeout) return false
        if (value != that.value) return false
        if (locked != that.locked) return false
        return true
    }

    override fun hashCode(): Int {
        var result = value?.hashCode() ?: 0
        // For example, value=null and locked=true gives 31 * 0 + true.hashCode(), which is 1231.
        result = 31 * result + (locked?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "Anc_timeout(value=$value, locked=$locked)"
}
