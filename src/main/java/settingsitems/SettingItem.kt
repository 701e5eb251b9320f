package settingsitems

/**
 * One row of a settings category (Toggle, Button, Dropdown, ...), as SettingCategoryItem lists them.
 */
abstract class SettingItem
