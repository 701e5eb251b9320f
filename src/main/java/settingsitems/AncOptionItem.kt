package settingsitems

/**
 * Marks the rows (Toggle, ToggleWithRadio) that the ANC and transparency options are shown with.
 */
interface AncOptionItem
