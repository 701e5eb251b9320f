/*
 * Identifies a vendor by a required id and a required name.
 */
package app.device.model

data class Vendor(val id: String, val name: String)
