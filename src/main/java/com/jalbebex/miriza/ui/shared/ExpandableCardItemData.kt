/*
 * Holds the data for one expandable card item: its text as resource ids or strings, an optional
 * value and display value, its view type, and hide and enabled flags.
 */
package com.jalbebex.miriza.ui.shared

/**
 * Only id and actionViewType are required; the var fields can be changed after the item is built.
 */
class ExpandableCardItemData(
    val id: String,
    val titleId: Int = 0,
    val descriptionId: Int = 0,
    val title: String? = null,
    var description: String = "",
    var value: String? = null,
    var displayValue: String? = null,
    val valueResId: Int? = null,
    val actionViewType: CardItemType,
    var hide: Boolean = false,
    var enabled: Boolean = true,
    var descriptionActionTextId: Int = 0,
    var descriptionActionText: String = "",
    var descriptionActionLink: String = "",
    var descriptionActionButtonId: Int = 0

)
