/*
 * Holds a nullable text value and nullable locked flag for Bluetooth.
 */
package app.device.model

data class Bluetooth(val value: String?, val locked: Boolean?)
