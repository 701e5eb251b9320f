package app.device3

import app.graphql.SupportedByClient

/**
 * endOfLifeDate and launchDate are untyped, so callers must cast them.
 */
data class HardwareModel2(
    val id: String,
    val name: String,
    val endOfLifeDate: Any?,
    val launchDate: Any?,
    val supportedByClients: List<SupportedByClient>?,
    val modelImages: Edges,
    val hardwareManufacturer: HardwareManufacturer2,
    val hardwareFamily: HardwareFamily2,
)
