/*
 * One radio option's value, title, optional description and selected flag.
 */
package app.ui3

data class RadioButtonData(
    val value: String,
    val title: String,
    val description: String?,
    val isSelected: Boolean
)
