/*
 * Setting value with a lock flag, printed under the name Dialtone.
 */
package app.graphql

data class DialtoneSetting(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String = "Dialtone(value=$value, locked=$locked)"
}
