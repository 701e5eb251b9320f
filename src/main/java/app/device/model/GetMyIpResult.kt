/*
 * Holds a single non-null IP address string, matching the shape of getMyIp { ip }.
 */
package app.device.model

data class GetMyIpResult(
    val ip: String
)
