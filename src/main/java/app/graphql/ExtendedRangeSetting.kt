/*
 * Holds a nullable setting value and lock flag, printed under the Extended_range label.
 */
package app.graphql

data class ExtendedRangeSetting(
    val value: String?,
    val locked: Boolean?
) {
    override fun toString(): String {
        return "Extended_range(value=$value, locked=$locked)"
    }
}
