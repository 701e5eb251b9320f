/*
 * Presents the connections of one accessory as a single device. Incoming messages from every
 * connection are merged into one PublishSubject and stamped with the device's uid, and outgoing
 * messages are routed to the connection whose protocol matches. The constructor and
 * updateWithAccessory both rebuild deviceInfo from the accessory and then call
 * assignConnectionsToDevice, which records each connection, subscribes to its stream and stores
 * the gathered connection info on deviceInfo. messageSubject is never replaced, so subscribers of
 * messageOutput keep receiving messages across updates.
 */
package com.jalbebex.miriza

import com.jalbebex.miriza.logger.LensLogger
import com.jalbebex.miriza.logger.LoggerType
import com.jalbebex.miriza.model.ConnectionInfo
import com.jalbebex.miriza.model.DeviceInfo
import com.jalbebex.miriza.model.ProtocolType
import com.jalbebex.miriza.model.messages.CommunicationMessage
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class Device(private val lensLogger: LensLogger, accessory: Accessory) {
    private val connections = ArrayList<Connection>()

    /**
     * Holds one subscription per connection; clear() disposes them so that replaced connections
     * stop feeding messageSubject, while the composite stays usable for the new ones.
     */
    private val connectionSubscriptions = CompositeDisposable()

    /**
     * Subscribers receive only messages emitted after they subscribe, because a PublishSubject
     * buffers nothing.
     */
    private val messageSubject = PublishSubject.create<CommunicationMessage>()

    var deviceInfo: DeviceInfo

    companion object {
        private const val TAG = "Device"
    }

    init {
        lensLogger.writeDebugLog(LoggerType.SDK, TAG, "Device created")
        deviceInfo = DeviceInfo(accessory.deviceInfo.deviceName, accessory.deviceInfo.uid).also {
            it.setPaired(accessory.deviceInfo.isPaired)
        }
        assignConnectionsToDevice(accessory, deviceInfo)
    }

    fun messageOutput(): Observable<CommunicationMessage> {
        // The PDP lookup runs for each message against the current connections list, so it
        // reflects the connections at emission time, not at subscription time.
        return messageSubject.filter { communicationMessage ->
            val pdpConnection = connections.firstOrNull { connection ->
                connection.getConnectionInfo().protocolType == ProtocolType.PDP
            }
            // XEVENTS messages are only passed on while a PDP connection exists
            !(communicationMessage.protocolType == ProtocolType.XEVENTS && pdpConnection == null)
        }.map {
            // setUID changes the message object in place, stamping it with the uid that deviceInfo
            // holds when the message arrives.
            it.setUID(deviceInfo.uid)
            it
        }
    }

    fun updateWithAccessory(accessory: Accessory) {
        // Old connections are dropped before new ones are added; otherwise sendMessage could pick
        // a stale connection, since it takes the first protocol match.
        connections.clear()
        connectionSubscriptions.clear()
        deviceInfo =
            DeviceInfo(accessory.deviceInfo.deviceName, accessory.deviceInfo.uid).also {
                it.setPaired(accessory.deviceInfo.isPaired)
            }
        assignConnectionsToDevice(accessory, deviceInfo)
    }

    private fun assignConnectionsToDevice(accessory: Accessory, deviceInfo: DeviceInfo) {
        val connectionInfoArr = arrayListOf<ConnectionInfo>()
        accessory.allConnections.values.forEach { connection ->
            connectionInfoArr.add(connection.getConnectionInfo())
            connections.add(connection)
            // Only items are forwarded, so an error or completion from one connection's stream
            // does not end messageSubject.
            connectionSubscriptions.add(connection.messageOutput().doOnNext {
                lensLogger.writeDebugLog(
                    LoggerType.SDK,
                    TAG,
                    "Received new message from connection"
                )
            }.subscribe({ messageSubject.onNext(it) }, {
                lensLogger.writeDebugLog(LoggerType.SDK, TAG, "Connection message stream failed")
            }))
        }
        deviceInfo.setConnectionsInfo(connectionInfoArr)
    }

    fun sendMessage(message: CommunicationMessage): Completable {
        lensLogger.writeDebugLog(LoggerType.SDK, TAG, "Received new message for connection")
        // allConnections is keyed by ProtocolType, so at most one connection matches. With no
        // match, the error is delivered through the returned Completable rather than thrown.
        val connection = connections.firstOrNull { connection ->
            connection.getConnectionInfo().protocolType == message.protocolType
        }
        return if (connection != null) {
            connection.sendMessage(message)
        } else Completable.error(Throwable("No connection for required protocol"))
    }
}
