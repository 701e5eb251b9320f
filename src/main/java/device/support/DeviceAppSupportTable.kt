/*
 * Groups optional launch and end-of-life dates with possibly-null supporting clients.
 */
package device.support

import java.time.ZonedDateTime

data class DeviceAppSupportTable(
    val launchDate: ZonedDateTime?,
    val endOfLifeDate: ZonedDateTime?,
    val supportingClients: List<SupportingClient?>
)
