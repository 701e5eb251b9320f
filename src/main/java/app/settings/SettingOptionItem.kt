package app.settings

/** Data class for a selectable setting option. */
data class SettingOptionItem(
    val value: String,
    val title: String,
    val description: String?,
)
