/*
 * Immutable record pairing a family id and name with its required Vendor.
 */
package app.device3

data class HardwareFamily2(
    val id: String,
    val name: String,
    val vendor: Vendor,
) {
    override fun toString(): String {
        return "HardwareFamily(id=$id, name=$name, vendor=$vendor)"
    }
}
