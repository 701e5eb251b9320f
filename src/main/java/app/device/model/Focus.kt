/*
 * Holds a nullable value and a nullable lock flag, and keeps the data class's generated Focus(...)
 * string form.
 */
package app.device.model

data class Focus(
    val value: String?,
    val locked: Boolean?
)
