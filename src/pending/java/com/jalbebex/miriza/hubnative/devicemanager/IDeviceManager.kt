/*
 * Declares the device manager contract: an observable list of hub devices with removal and
 * connection hooks, the supported models, and Observables for starting a DFU and following its
 * progress.
 */
package com.jalbebex.miriza.hubnative.devicemanager

import com.jalbebex.miriza.hubnative.devicemanager.dfu.DFUOptions
import com.jalbebex.miriza.hubnative.devicemanager.dfu.DeviceUpdateProgress

import io.reactivex.Observable

interface IDeviceManager {

  val devices: Observable<List<HubDevice>>
  fun onConnectionChanged(connected: Boolean)
  fun removeDevice(uid: String)
  fun sendDeviceState()

  val supportedDevices: List<SupportedDeviceInfo>
  val deviceUpdateInfoData: DFUOptions
  fun startDFU(options: DFUOptions): Observable<DeviceUpdateProgress>
  fun listenDFUProgressUpdate(): Observable<DeviceUpdateProgress>

}
