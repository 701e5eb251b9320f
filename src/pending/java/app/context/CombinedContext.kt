/*
 * Joins two contexts so that folding, the all-elements check and equality handle the first part
 * before the second; toString folds every element into a bracketed comma-separated list.
 */
package app.context

internal class CombinedContext(@JvmField val first: Context2, @JvmField val second: Context2) : Context2 {
    override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = second.foldIn(first.foldIn(initial, operation), operation)

    override fun all(predicate: (Element) -> Boolean): Boolean = first.all(predicate) && second.all(predicate)

    override fun equals(other: Any?): Boolean =
        other is CombinedContext &&
            first == other.first &&
            second == other.second

    /**
     * The second hash is weighted by 31, so swapping the two parts usually gives a different hash.
     */
    override fun hashCode(): Int = first.hashCode() + 31 * second.hashCode()

    override fun toString(): String =
        "[" +
            foldIn("") { acc, element ->
                if (acc.isEmpty()) element.toString() else "$acc, $element"
            } +
            ']'
}
