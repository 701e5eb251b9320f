/*
 * Holds a nullable string value and locked flag, keeping the default data class toString.
 */
package app.device.model

data class G616(
    val value: String?,
    val locked: Boolean?,
)
