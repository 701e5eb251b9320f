/*
 * Holds a hardware family's non-null id, name and vendor, printed as HardwareFamily.
 */
package app.device.model

data class HardwareFamily2(
    val id: String,
    val name: String,
    val vendor: Vendor
) {
    override fun toString(): String =
        "HardwareFamily(id=$id, name=$name, vendor=$vendor)"
}
