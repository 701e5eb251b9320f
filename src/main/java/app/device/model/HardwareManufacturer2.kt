/*
 * Holds a manufacturer's non-null id and name; toString omits the 2.
 */
package app.device.model

data class HardwareManufacturer2(
    val id: String,
    val name: String
) {
    override fun toString() = "HardwareManufacturer(id=$id, name=$name)"
}
