/*
 * Plain value for one quick setting: id, category title and icon resource id.
 */
package app.ui.home

data class QuickSettingItem(
    val id: String,
    val categoryTitle: String,
    val iconResId: Int
)
