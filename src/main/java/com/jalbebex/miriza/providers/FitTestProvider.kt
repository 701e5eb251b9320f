/*
 * Contract for running a fit test on a device by its PID and observing the test's result statuses
 * as a stream.
 */
package com.jalbebex.miriza.providers

import com.jalbebex.miriza.model.nornelin.FitTestResultStatus

import io.reactivex.Completable
import io.reactivex.Observable

interface FitTestProvider {
    val fitTestListener: Observable<FitTestResultStatus>

    fun startTest(devicePID: String): Completable
    fun stopTest(devicePID: String): Completable
}
