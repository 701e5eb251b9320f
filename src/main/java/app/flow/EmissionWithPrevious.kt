package app.flow

/**
 * Transient object used to compare subsequent emissions
 */
data class EmissionWithPrevious<T>(
    val previous: T?,
    val current: T
)
