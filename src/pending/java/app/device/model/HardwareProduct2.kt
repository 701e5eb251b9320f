/*
 * Describes a hardware product built on one HardwareModel2, with a version sort method, untyped
 * timestamps, and optional metadata and available software.
 */
package app.device.model

import com.jalbebex.miriza.prod.type.SoftwareVersionSortMethod

data class HardwareProduct2(
    val id: String,
    val name: String?,
    val hardwareModel: HardwareModel2,
    val softwareVersionSortMethod: SoftwareVersionSortMethod,
    val createdAt: Any,
    val updatedAt: Any,
    val metadata: Metadata?,
    val availableProductSoftware: AvailableProductSoftware2?
) {
    /**
     * The label drops the 2, and hardwareModel expands to its full nested string.
     */
    override fun toString() =
        "HardwareProduct(id=$id, name=$name, hardwareModel=$hardwareModel, " +
                "softwareVersionSortMethod=$softwareVersionSortMethod, createdAt=$createdAt, " +
                "updatedAt=$updatedAt, metadata=$metadata, availableProductSoftware=$availableProductSoftware)"
}
