/*
 * Lists device ids for a pager, plus an optional locked device id that is null when none is
 * locked.
 */
package ui.state

import com.jalbebex.miriza.model.DeviceId

data class PagerUiState (
    val devices: List<DeviceId>,
    val lockedDeviceId: DeviceId?
)
