/*
 * Contract for playing and stopping the tone and light reactively, and for starting and stopping
 * monitoring.
 */
package com.jalbebex.miriza.hubnative.fmhsmanager

import io.reactivex.Observable
import io.reactivex.Single

interface IFMHSManager {
    fun playToneAndLight(hubToneLight: HubToneLight): Observable<ToneLightState>
    fun stopToneAndLight(hubToneLight: HubToneLight): Single<ToneLightState>
    fun locationPermissionGranted()
    fun stopMonitoring()
}
