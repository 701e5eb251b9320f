/*
 * Declares a reactive contract: streams of devices that connect and disconnect, a stream of
 * incoming messages, and a Completable that sends one message.
 */
package com.jalbebex.miriza

import com.jalbebex.miriza.model.DeviceInfo
import com.jalbebex.miriza.model.messages.CommunicationMessage
import io.reactivex.Completable
import io.reactivex.Observable

interface Communicator {
    fun connectedDevices(): Observable<DeviceInfo>
    fun disconnectedDevices(): Observable<DeviceInfo>
    fun messageOutput(): Observable<CommunicationMessage>
    fun sendMessage(communicationMessage: CommunicationMessage): Completable
}
