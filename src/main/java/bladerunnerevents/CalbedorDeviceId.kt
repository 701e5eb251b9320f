package bladerunnerevents

import com.jalbebex.miriza.model.DeviceId

/** A headset that the calbedor client reports as added or removed (DeviceListProviderImpl). */
data class CalbedorDeviceId(val deviceId: DeviceId)
