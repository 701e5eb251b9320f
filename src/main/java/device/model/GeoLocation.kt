package device.model

/**
 * A point in degrees, as the phone's location reports it.
 */
data class GeoLocation(
    val latitude: Double,
    val longitude: Double
)
