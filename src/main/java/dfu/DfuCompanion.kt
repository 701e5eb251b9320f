package dfu

/**
 * The companion that DfuDeviceType holds as its Companion field; nothing calls a member of it.
 */
class DfuCompanion
