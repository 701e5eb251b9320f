/*
 * An event for a click on a custom screen category, identified only by categoryId. Equality, hash
 * and text form all depend on that id alone.
 */
package settingsitems

class CustomScreenCategoryClick(
    val categoryId: String
) : SettingsEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomScreenCategoryClick) return false
        if (categoryId != other.categoryId) return false
        return true
    }

    override fun hashCode(): Int {
        return categoryId.hashCode()
    }

    override fun toString(): String {
        return "CustomScreenCategoryClick(categoryId=$categoryId)"
    }
}
