/*
 * Holds one release note, made of a required header and an optional body, with value equality over
 * both fields.
 */
package app.device3

class ReleaseNote(
    val header: String,
    val body: String?
) {
    override fun equals(that: Any?): Boolean {
        if (this === that) return true
        if (that !is ReleaseNote) return false
        if (header != that.header) return false
        if (body != that.body) return false
        return true
    }

    override fun hashCode(): Int {
        var result = header.hashCode()
        // Only body needs the fallback, which is 0 when null, because header is non-null and
        // hashed directly.
        result = 31 * result + (body?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "ReleaseNote(header=$header, body=$body)"
}
