/*
 * Pairs a nullable string setting value with a nullable locked flag, using the default data class
 * toString.
 */
package app.graphql

data class Iris(
    val `value`: String?,
    val locked: Boolean?,
)
