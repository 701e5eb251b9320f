/*
 * Describes a hardware model with a required id and name, untyped nullable dates and client list,
 * and required nested images, manufacturer and family.
 */
package app.device.model

data class HardwareModel2(
    val id: String,
    val name: String,
    val endOfLifeDate: Any?,
    val launchDate: Any?,
    val supportedByClients: List<*>?,
    val modelImages: EdgeConnection,
    val hardwareManufacturer: HardwareManufacturer2,
    val hardwareFamily: HardwareFamily2
) {
    /**
     * Nested objects print through their own toString, so the manufacturer's id and name appear
     * inline.
     */
    override fun toString() =
        "HardwareModel(id=$id, name=$name, endOfLifeDate=$endOfLifeDate, launchDate=$launchDate, " +
                "supportedByClients=$supportedByClients, modelImages=$modelImages, " +
                "hardwareManufacturer=$hardwareManufacturer, hardwareFamily=$hardwareFamily)"
}
