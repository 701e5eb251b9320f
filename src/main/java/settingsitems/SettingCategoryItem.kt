/*
 * Category card grouping SettingItem rows with an Int icon, optional badge text, and custom-screen
 * and expanded flags; it extends no base type.
 */
package settingsitems

data class SettingCategoryItem(val id: String,
                               val cardTitle: String,
                               val settings: List<SettingItem>,
                               val icon: Int,
                               val badgeText: String?,
                               val hasCustomScreen: Boolean,
                               val isExpanded: Boolean)
