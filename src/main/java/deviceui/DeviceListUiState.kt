package deviceui

import devicelist.HubDevice

/** The home's device list together with the error shown over it, null when there is none. */
data class DeviceListUiState(val devices: List<HubDevice>, val error: Any?)
