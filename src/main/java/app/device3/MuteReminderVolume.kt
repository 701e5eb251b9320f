/*
 * Keeps a nullable string value with a nullable locked flag, giving value-based equality and a
 * hash drawn from both.
 */
package app.device3

class MuteReminderVolume(
    val value: String?,
    val locked: Boolean?
) {
    override fun equals(that: Any?): Boolean {
        if (this === that) return true
        if (that !is MuteReminderVolume) return false
        if (value != that.value) return false
        if (locked != that.locked) return false
        return true
    }

    override fun hashCode(): Int {
        var result = value?.hashCode() ?: 0
        // A null locked contributes 0, while false contributes Boolean's own hash, so null and
        // false hash differently.
        result = 31 * result + (locked?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "Mute_reminder_volume(value=$value, locked=$locked)"
}
