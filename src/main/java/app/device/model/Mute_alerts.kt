/*
 * Nullable text value plus a nullable locked flag; neither is required.
 */
package app.device.model

data class Mute_alerts(val value: String?, val locked: Boolean?)
