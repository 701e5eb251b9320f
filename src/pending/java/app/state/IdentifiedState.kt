/*
 * Holds a value under a random UUID string. equals checks id first, so two separately created
 * instances differ even when their values are equal.
 */
package app.state

import java.util.UUID

/**
 * A [UserInvite2] holding [value] under a randomly generated [id].
 */
class IdentifiedState(val value: Any) : UserInvite2() {
    override val id: String = UUID.randomUUID().toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdentifiedState) return false

        if (id != other.id) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    /**
     * The printed name is State, not IdentifiedState.
     */
    override fun toString(): String = "State(id=$id, value=$value)"
}
