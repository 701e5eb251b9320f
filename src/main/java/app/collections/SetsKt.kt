package app.collections

import java.util.LinkedHashSet

/**
 * Returns a set containing all elements of the original set except the given [elements].
 */
public fun <T> Set<T>.minus(elements: Iterable<T>): Set<T> {
    val other = if (elements is Collection) elements else elements.toList()
    // Empty input still returns a new set, never the receiver itself.
    if (other.isEmpty()) return this.toSet()
    if (other is Set<T>) {
        // Set lookup is used directly, and the result keeps the receiver's iteration order.
        return this.filterNotTo(LinkedHashSet<T>()) { it in other }
    }
    return this.toMutableSet().apply { removeAll(other) }
}

/**
 * Returns a set containing all elements of the original set and then the given [element].
 */
public operator fun <T> Set<T>.plus(element: T): LinkedHashSet<T> {
    val result = LinkedHashSet<T>(size + 1)
    result.addAll(this)
    // The element goes last. If it is already present, order and size are unchanged.
    result.add(element)
    return result
}
