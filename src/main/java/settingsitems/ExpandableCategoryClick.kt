/*
 * Settings event naming the clicked expandable category by its category id.
 */
package settingsitems

data class ExpandableCategoryClick(val categoryId: String) : SettingsEvent()
