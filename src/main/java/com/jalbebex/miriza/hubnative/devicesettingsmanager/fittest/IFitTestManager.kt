/*
 * Contract for starting and stopping a fit test on a device identified by a PID string, and for
 * observing its results as a FitTestResult stream.
 */
package com.jalbebex.miriza.hubnative.devicesettingsmanager.fittest

import com.jalbebex.miriza.hubnative.devicesettingsmanager.data.FitTestResult

import io.reactivex.Completable
import io.reactivex.Observable

interface IFitTestManager {
    fun startTest(devicePID: String) : Completable
    fun stopTest(devicePID: String) : Completable
    val fitTestListener: Observable<FitTestResult>
}
