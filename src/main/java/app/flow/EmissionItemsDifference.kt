package app.flow

/**
 * Represents delta between the items that were there before and items that are there after an emission
 */
data class EmissionItemsDifference<T>(
    val addedItems: Set<T>,
    val removedItems: Set<T>
)
