/*
 * Holds a single non-null role name, printed as Role rather than Role2.
 */
package app.device3

data class Role2(
    val name: String
) {
    override fun toString(): String = "Role(name=$name)"
}
