/*
 * Exposes an enum's entries array as a serializable list whose lookups use each constant's ordinal
 * instead of scanning.
 */
package vp

import java.io.Serializable

/**
 * Read-only list view over an enum's entries array.
 */
private class b_2<T : Enum<T>>(private val entries: Array<T>) :
    AbstractList<T>(),
    a<T>,
    Serializable {
    override val size: Int get() = entries.size
    override fun get(index: Int): T {
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }
    override fun contains(element: T): Boolean = indexOf(element) >= 0
    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        // The slot at the element's ordinal is compared by identity, so a constant not stored
        // there gives -1.
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }

    /**
     * Only the ordinal slot is checked, so the result always equals indexOf.
     */
    override fun lastIndexOf(element: T): Int = indexOf(element)
}
