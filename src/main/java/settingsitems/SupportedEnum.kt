package settingsitems

/**
 * One value a device setting supports, as Dropdown and the radio rows list them.
 */
class SupportedEnum
