/*
 * Implements a read-only Map by routing size, keys, values and entries to four abstract hooks, and
 * builds isEmpty, containsValue, toString, hashCode and equals on them. Subclasses also supply get
 * and containsKey, which equals relies on.
 */
package app.collections

abstract class AbstractReadOnlyMap<K, V> : Map<K, V> {
    final override val size: Int
        get() = entryCount()
    final override val keys: Set<K>
        get() = keySetImpl()
    final override val values: Collection<V>
        get() = valueCollection()
    final override val entries: Set<Map.Entry<K, V>>
        get() = entrySetImpl()

    final override fun isEmpty(): Boolean = size == 0

    override fun containsValue(value: V): Boolean {
        // Linear scan of entries, so an absent value costs one comparison per entry.
        entries.forEach { entry -> if (entry.value == value) return true }
        return false
    }

    abstract fun entryCount(): Int
    abstract fun keySetImpl(): Set<K>
    abstract fun valueCollection(): Collection<V>
    abstract fun entrySetImpl(): Set<Map.Entry<K, V>>

    final override fun toString(): String = entries.joinToString(", ", "{", "}") { "${it.key} = ${it.value}" }

    override fun hashCode(): Int {
        return entries.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Map<*, *> || size != other.size) return false
        return other.entries.none { entry ->
            if (entry == null) return false
            @Suppress("UNCHECKED_CAST")
            val k = entry.key as K
            val v = entry.value
            // A null value matches only if the key is really present, since get also returns null
            // for absent keys.
            v != get(k) || (v == null && !containsKey(k)) // whether 'get' has value for 'k'
        }
    }
}
