/*
 * Wraps one non-null role name, and prints it under the label Role.
 */
package app.device.model

data class Role2(
    val name: String
) {
    override fun toString(): String = "Role(name=$name)"
}
