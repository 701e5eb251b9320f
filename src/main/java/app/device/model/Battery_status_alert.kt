/*
 * Pairs a nullable text value with a nullable locked flag.
 */
package app.device.model

data class Battery_status_alert(val value: String?, val locked: Boolean?)
