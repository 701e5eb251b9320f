/*
 * Groups a hardware product's id, optional name, model, version sort method, untyped timestamps,
 * optional metadata and optional software.
 */
package app.device3

import com.jalbebex.miriza.dev.type.SoftwareVersionSortMethod

data class HardwareProduct3(
    val id: String,
    val name: String?,
    val hardwareModel: HardwareModel2,
    val softwareVersionSortMethod: SoftwareVersionSortMethod,
    val createdAt: Any,
    val updatedAt: Any,
    val metadata: ProductMetadata2?,
    val availableProductSoftware: AvailableProductSoftware2?,
)
