package status

/**
 * Whether a settings row can be used: settingsitems' EnabledStatus, or Disabled with its reason.
 */
abstract class EnableStatus
