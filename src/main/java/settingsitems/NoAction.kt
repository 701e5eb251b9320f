/*
 * A setting row that shows only a title and has no action. Equality and hashing depend on the
 * title alone.
 */
package settingsitems

class NoAction(
    val title: String
) : SettingItem() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoAction) return false
        if (title != other.title) return false
        return true
    }

    override fun hashCode(): Int {
        return title.hashCode()
    }

    override fun toString(): String {
        return "NoAction(title=$title)"
    }
}
