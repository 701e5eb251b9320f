/*
 * Holds volume as nullable text, not a number, with a locked flag.
 */
package app.device.model

data class Desk_phone_volume(val value: String?, val locked: Boolean?)
