/*
 * Wraps one nullable accessor as Apollo operation data, so two results are equal exactly when
 * their accessors are equal.
 */
package app.device3

import com.apollographql.apollo3.api.Operation

class AccessorData(
    val accessor: Accessor2?
) : Operation.Data {
    override fun equals(that: Any?): Boolean {
        if (this === that) return true
        if (that !is AccessorData) return false
        if (accessor != that.accessor) return false
        return true
    }

    /**
     * A null accessor hashes to 0, matching the equality that treats two null accessors as equal.
     */
    override fun hashCode() = accessor?.hashCode() ?: 0

    override fun toString() = "Data(accessor=$accessor)"
}
