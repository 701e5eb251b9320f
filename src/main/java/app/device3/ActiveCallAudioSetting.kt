/*
 * Holds a nullable string value and a nullable locked flag, compared and hashed on both fields so
 * equal settings can serve as map keys.
 */
package app.device3

class ActiveCallAudioSetting(
    val value: String?,
    val locked: Boolean?
) {
    override fun equals(that: Any?): Boolean {
        if (this === that) return true
        if (that !is ActiveCallAudioSetting) return false
        if (value != that.value) return false
        if (locked != that.locked) return false
        return true
    }

    override fun hashCode(): Int {
        var result = value?.hashCode() ?: 0
        // This uses the usual 31-multiplier combination, and a null field adds 0, so value=null
        // with locked=null hashes to 0.
        result = 31 * result + (locked?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "Active_call_audio(value=$value, locked=$locked)"
}
