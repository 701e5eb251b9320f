/*
 * Holds a nullable string value and locked flag, keeping the default data class toString.
 */
package app.device.model

data class Gain(
    val value: String?,
    val locked: Boolean?,
)
