/*
 * Holds a manufacturer's required id and name; toString prints the label HardwareManufacturer,
 * without the 2.
 */
package app.graphql

data class HardwareManufacturer2(
    val id: String,
    val name: String,
) {
    override fun toString(): String = "HardwareManufacturer(id=$id, name=$name)"
}
