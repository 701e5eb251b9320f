/*
 * Pairs a nullable text value with a nullable locked flag.
 */
package app.device.model

data class Mobile_voice_commands(val value: String?, val locked: Boolean?)
