/*
 * Pairs a nullable numeric battery value with a nullable locked flag.
 */
package app.device.model

data class Battery_level(val value: Double?, val locked: Boolean?)
