/*
 * Builds earbud connection statuses in three ways: a one-off request that reads the left and right
 * earbuds' peer connection status and merges them, a listener that turns each peer connection
 * event into a full three-slot EarbudsInfo, and a listener that turns connected-devices events
 * into the case slot. Every result is a DeviceStatus of type EARBUDS_CONNECTION whose EarbudsInfo
 * is ordered left, right, then case. The request and both listeners share the PDPExecutor and
 * Communicator. The event listener is used only at construction to build the two streams and is
 * not kept.
 */
package com.jalbebex.miriza.devicestatusprovider.providers

import com.jalbebex.miriza.Communicator
import com.jalbebex.miriza.nornelin.ConnectedDevicesEvent
import com.jalbebex.miriza.nornelin.PDPExecutor
import com.jalbebex.miriza.nornelin.PeerConnectionStatusEvent
import com.jalbebex.miriza.nornelin.PeerConnectionStatusRequest
import com.jalbebex.miriza.devicestatusprovider.data.DeviceStatus
import com.jalbebex.miriza.devicestatusprovider.data.DeviceStatusType
import com.jalbebex.miriza.events.DeviceEventsListener
import com.jalbebex.miriza.model.DeviceType
import com.jalbebex.miriza.model.earbuds.EarbudConnectionInfo
import com.jalbebex.miriza.model.earbuds.EarbudDeviceType
import com.jalbebex.miriza.model.earbuds.EarbudInfo
import com.jalbebex.miriza.model.earbuds.EarbudsInfo
import io.reactivex.Observable
import io.reactivex.Single

class ConnectionStatusProvider(
    private val pdpExecutor: PDPExecutor,
    private val communicator: Communicator,
    eventListener: DeviceEventsListener
) {

    /**
     * Each execute call starts two separate reads against the same deviceId, one per earbud, then
     * combines them.
     */
    val earbudRequest: DeviceStatusRequest = object : DeviceStatusRequest {
        override fun execute(deviceId: String): Single<DeviceStatus<*>> {
            // The trailing argument picks which earbud the request goes to; the right-hand read
            // below differs only in that argument.
            val leftDevice = pdpExecutor.read(
                communicator,
                deviceId,
                PeerConnectionStatusRequest(),
                EarbudDeviceType.LeftEarbud.type
            )
            val rightDevice = pdpExecutor.read(
                communicator,
                deviceId,
                PeerConnectionStatusRequest(),
                EarbudDeviceType.RightEarbud.type
            )

            // zip emits only after both reads succeed; if either fails, the combined Single fails
            // and no partial status is produced. The case slot is an empty EarbudInfo because this
            // request never queries the case.
            return Single.zip(leftDevice, rightDevice) { left, right ->
                val earbudInfos = EarbudsInfo(
                    EarbudInfo(connectionInfo = left.parsedResponse),
                    EarbudInfo(connectionInfo = right.parsedResponse),
                    EarbudInfo()
                )
                // The deviceId comes from the caller's argument, not from either response.
                DeviceStatus(
                    deviceStatusType = DeviceStatusType.EARBUDS_CONNECTION,
                    data = earbudInfos,
                    deviceId = deviceId
                )
            }
        }
    }

    // The earbud that did not report is marked as connected but not worn
    val connectionEarbudListener: Observable<DeviceStatus<EarbudsInfo>> =
        eventListener.listen(PeerConnectionStatusEvent(), communicator)
            .map { deviceInfo ->
                val connectedStatus = deviceInfo.second
                // This one empty instance fills every unused slot in the branches below.
                val earbudInfoEmpty = EarbudInfo()
                // The safe call means a null payload falls to the else branch, as does any device
                // type other than the two earbuds, such as RenbeVex. Either case gives three empty
                // slots.
                val info: EarbudsInfo = when (connectedStatus?.deviceType) {
                    // A left report goes straight into the left slot. The right slot gets a fixed
                    // RightEarbud value instead of staying empty, so the output always carries
                    // both earbuds.
                    EarbudDeviceType.LeftEarbud -> EarbudsInfo(
                        EarbudInfo(connectionInfo = connectedStatus),
                        EarbudInfo(
                            connectionInfo = EarbudConnectionInfo(
                                EarbudDeviceType.RightEarbud,
                                false,
                                true
                            )
                        ),
                        earbudInfoEmpty
                    )

                    // This mirrors the left case: the right slot takes the report, and the left
                    // slot gets the fixed LeftEarbud value.
                    EarbudDeviceType.RightEarbud -> EarbudsInfo(
                        EarbudInfo(
                            connectionInfo = EarbudConnectionInfo(
                                EarbudDeviceType.LeftEarbud,
                                false,
                                true
                            )
                        ),
                        EarbudInfo(connectionInfo = connectedStatus),
                        earbudInfoEmpty
                    )

                    else -> EarbudsInfo(
                        earbudInfoEmpty,
                        earbudInfoEmpty,
                        earbudInfoEmpty
                    )
                }

                // The id comes from the event pair's first element, so each status belongs to
                // whichever device sent the event.
                DeviceStatus(
                    deviceStatusType = DeviceStatusType.EARBUDS_CONNECTION,
                    data = info,
                    deviceId = deviceInfo.first
                )
            }

    /**
     * Only the charge case slot is filled here, so both earbud slots stay empty. The case counts
     * as present only if the event's device types contain RenbeVex. A null event payload or list
     * gives false.
     */
    val connectedDevicesListener: Observable<DeviceStatus<EarbudsInfo>> =
        eventListener.listen(ConnectedDevicesEvent(), communicator)
            .map { info ->
                val connectedDevices = info.second
                // The arguments are positional here: the EarbudsInfo is the data and info.first is
                // the deviceId. The middle flag of the case info is always false, and only the
                // last flag changes with the event.
                DeviceStatus(
                    deviceStatusType = DeviceStatusType.EARBUDS_CONNECTION,
                    EarbudsInfo(
                        EarbudInfo(),
                        EarbudInfo(),
                        EarbudInfo(
                            connectionInfo = EarbudConnectionInfo(
                                EarbudDeviceType.RenbeVex,
                                false,
                                connectedDevices?.deviceTypes?.contains(DeviceType.RenbeVex) ?: false
                            )
                        )
                    ),
                    info.first
                )
            }

}
