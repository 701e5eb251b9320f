package state

/**
 * One on/off value that LensApp keeps in a Compose state (Bluetooth enabled, a device connected).
 */
data class MutableStateValue(val isEnabled: Boolean)
