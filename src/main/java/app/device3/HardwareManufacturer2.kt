/*
 * Holds a hardware manufacturer's required id and name as strings.
 */
package app.device3

data class HardwareManufacturer2(val id: String, val name: String)
