/*
 * Holds a vendor's non-null id and name. toString prints both.
 */
package app.device3

data class Vendor(
  val id: String,
  val name: String,
) {
    override fun toString() = "Vendor(id=$id, name=$name)"
}
