/*
 * Setting value with a lock flag, printed under the name Sharpness.
 */
package app.graphql

data class SharpnessSetting(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String = "Sharpness(value=$value, locked=$locked)"
}
