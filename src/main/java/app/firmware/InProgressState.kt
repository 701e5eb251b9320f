/*
 * DFU state carrying one device id, printed as InProgress(deviceId=...).
 */
package app.firmware

import com.jalbebex.miriza.model.DeviceId

data class InProgressState(val deviceId: DeviceId) : DfuState() {
    override fun toString() = "InProgress(deviceId=$deviceId)"
}
