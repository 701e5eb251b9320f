/*
 * Pairs a nullable Boolean online value, not a string, with a nullable locked flag, printed as
 * Is_online.
 */
package app.graphql

data class IsOnline(
    val `value`: Boolean?,
    val locked: Boolean?,
) {
    override fun toString(): String = "Is_online(value=$value, locked=$locked)"
}
