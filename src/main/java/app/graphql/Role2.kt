/*
 * Holds one required role name; unlike the setting classes, it cannot be null.
 */
package app.graphql

data class Role2(
    val name: String
)
