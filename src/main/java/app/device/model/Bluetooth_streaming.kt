/*
 * Nullable text value plus a nullable locked flag; either may be absent.
 */
package app.device.model

data class Bluetooth_streaming(val value: String?, val locked: Boolean?)
