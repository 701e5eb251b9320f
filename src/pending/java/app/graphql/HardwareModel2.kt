/*
 * Groups a hardware model's required id, name, images, manufacturer and family with optional
 * end-of-life and launch dates and a supported-clients list. The dates and the list entries are
 * untyped Any values, so callers must check their types. toString prints the label HardwareModel,
 * without the 2, and nests each part's own string form.
 */
package app.graphql

data class HardwareModel2(
    val id: String,
    val name: String,
    val endOfLifeDate: Any?,
    val launchDate: Any?,
    val supportedByClients: List<Any?>?,
    val modelImages: ModelImage2,
    val hardwareManufacturer: HardwareManufacturer2,
    val hardwareFamily: HardwareFamily2,
) {
    override fun toString(): String =
        "HardwareModel(id=$id, name=$name, endOfLifeDate=$endOfLifeDate, launchDate=$launchDate, supportedByClients=$supportedByClients, modelImages=$modelImages, hardwareManufacturer=$hardwareManufacturer, hardwareFamily=$hardwareFamily)"
}
