/*
 * Holds an optional bass value and locked flag, plus an optional constraint set.
 */
package app.device.model

data class Bass(
    val constraints: ConstraintSet?,
    val value: String?,
    val locked: Boolean?
)
