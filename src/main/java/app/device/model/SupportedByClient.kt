/*
 * Pairs a required product id with a required version string.
 */
package app.device.model

data class SupportedByClient(val productId: String, val version: String)
