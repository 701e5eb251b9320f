package settingsitems

/**
 * What a click on a settings row hands to the screen's handler (LinkClick, ToggleSwitch, ...).
 */
abstract class SettingsEvent
