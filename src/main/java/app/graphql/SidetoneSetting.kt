/*
 * Setting value with a lock flag, printed under the name Sidetone.
 */
package app.graphql

data class SidetoneSetting(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String = "Sidetone(value=$value, locked=$locked)"
}
