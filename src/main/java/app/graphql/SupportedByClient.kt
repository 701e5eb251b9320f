/*
 * Pairs a product id with a version string, both of them non-null.
 */
package app.graphql

data class SupportedByClient(
    val productId: String,
    val version: String
)
