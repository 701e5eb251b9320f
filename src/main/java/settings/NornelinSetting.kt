package settings

/**
 * A value read from a peer device (an earbud or the charge case) through the headset: its tattoo
 * serial number, build code, firmware version, PID, Genes GUID or set ID.
 */
abstract class NornelinSetting
