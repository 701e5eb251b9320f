package settingsitems

/**
 * The ANC and transparency rows shown side by side: transparency on the left, ANC on the right.
 */
data class AncPairItem(
    val left: AncOptionItem,
    val right: AncOptionItem
) : SettingItem()
