/*
 * Pairs a genes string with a GeoLocation value in one record.
 */
package device.model

data class DeviceLocation(
    val genes: String,
    val geoLocation: GeoLocation
)
