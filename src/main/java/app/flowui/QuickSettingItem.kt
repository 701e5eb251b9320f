/*
 * Holds one quick-settings category row: its id, title, drawable icon and checked state.
 */
package app.flowui

import androidx.annotation.DrawableRes

data class QuickSettingItem(
    val categoryId: String,
    val categoryTitle: String,
    @param:DrawableRes
    val iconResId: Int,
    val checked: Boolean
)
