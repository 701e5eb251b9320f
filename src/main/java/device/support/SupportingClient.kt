/*
 * Pairs a product id with a version string, both non-null.
 */
package device.support

data class SupportingClient(
    val productId: String,
    val version: String
)
