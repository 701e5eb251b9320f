/*
 * Describes a hardware product with a required id, model, version sort method and created and
 * updated timestamps, plus an optional name, metadata and available software. The timestamps are
 * typed Any, so no date type is enforced. toString prints the label HardwareProduct and embeds the
 * nested model's full string form.
 */
package app.graphql

import com.jalbebex.miriza.stage.type.SoftwareVersionSortMethod

data class HardwareProduct3(
    val id: String,
    val name: String?,
    val hardwareModel: HardwareModel2,
    val softwareVersionSortMethod: SoftwareVersionSortMethod,
    val createdAt: Any,
    val updatedAt: Any,
    val metadata: ProductMetadata2?,
    val availableProductSoftware: AvailableProductSoftware3?,
) {
    override fun toString(): String =
        "HardwareProduct(id=$id, name=$name, hardwareModel=$hardwareModel, softwareVersionSortMethod=$softwareVersionSortMethod, createdAt=$createdAt, updatedAt=$updatedAt, metadata=$metadata, availableProductSoftware=$availableProductSoftware)"
}
