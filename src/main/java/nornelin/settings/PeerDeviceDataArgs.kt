/*
 * Pairs an earbud peer device type with an earbud data type, both from the component's enums.
 */
package nornelin.settings

import com.jalbebex.miriza.nornelin.EarbudDataType as ComponentDataType
import com.jalbebex.miriza.nornelin.EarbudPeerDeviceType as ComponentPeerDeviceType

data class PeerDeviceDataArgs(
    val peerDeviceType: ComponentPeerDeviceType,
    val dataType: ComponentDataType,
)
