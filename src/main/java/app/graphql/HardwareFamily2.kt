/*
 * Hardware family record of id, name and vendor, printed as HardwareFamily.
 */
package app.graphql

data class HardwareFamily2(
    val id: String,
    val name: String,
    val vendor: Vendor
)
{
    override fun toString(): String = "HardwareFamily(id=" + this.id + ", name=" + this.name + ", vendor=" + this.vendor + ")"
}
