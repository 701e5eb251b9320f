/*
 * Supplies List behaviour on top of AbstractReadOnlyCollection: index searches, iteration entry
 * points, and equals and hashCode that follow the List contract. As a result, an instance equals
 * any List with the same elements in the same order.
 */
package app.collections

abstract class AbstractReadOnlyList<E> : AbstractReadOnlyCollection<E>(), List<E> {

    override fun iterator(): Iterator<E> = kotlin.jvm.internal.b_2(this, 5)
    override fun listIterator(): ListIterator<E> = ReadOnlyListIterator(this, 0)
    override fun listIterator(index: Int): ListIterator<E> = ReadOnlyListIterator(this, index)
    override fun subList(fromIndex: Int, toIndex: Int): List<E> = SubList(this, fromIndex, toIndex)

    override fun indexOf(element: E): Int {
        val it = iterator()
        var index = 0
        while (it.hasNext()) {
            if (it.next() == element) return index
            index++
        }
        return -1
    }

    override fun lastIndexOf(element: E): Int {
        val it = listIterator(size)
        while (it.hasPrevious()) {
            // After previous returns the element at index i, nextIndex is i, so in [a, b, a] the
            // first match walking back gives 2.
            if (it.previous() == element) return it.nextIndex()
        }
        return -1
    }

    final override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is List<*>) return false
        if (size != other.size) return false
        val otherIterator = other.iterator()
        // The size check above guarantees otherIterator has an element for every element of this
        // list.
        return this.all { it == otherIterator.next() }
    }

    final override fun hashCode(): Int {
        var hashCode = 1
        // Uses the same formula as java.util.List, so [1, 2] gives 31 * 32 + 2 = 994.
        for (e in this) hashCode = 31 * hashCode + (e?.hashCode() ?: 0)
        return hashCode
    }
}
