package app.device3

/**
 * endOfLifeDate, launchDate and supportedByClients items are untyped, so callers must cast them.
 */
data class HardwareModel2(
    val id: String,
    val name: String,
    val endOfLifeDate: Any?,
    val launchDate: Any?,
    val supportedByClients: List<Any>?,
    val modelImages: Edges,
    val hardwareManufacturer: HardwareManufacturer2,
    val hardwareFamily: HardwareFamily2,
)
