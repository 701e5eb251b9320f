/*
 * Adapts FitTestProvider to IFitTestManager. Start and stop calls pass straight through with the
 * same device PID, and the provider's results are re-wrapped into FitTestResult.
 */
package com.jalbebex.miriza.hubnative.devicesettingsmanager.fittest

import com.jalbebex.miriza.hubnative.devicesettingsmanager.data.FitTestResult
import com.jalbebex.miriza.providers.FitTestProvider

import io.reactivex.Completable
import io.reactivex.Observable

class FitTestManager(
    private val fitTestProvider: FitTestProvider
) : IFitTestManager {

    override fun startTest(devicePID: String): Completable {
        return fitTestProvider.startTest(devicePID)
    }

    override fun stopTest(devicePID: String): Completable {
        return fitTestProvider.stopTest(devicePID)
    }

    /**
     * Assigned once at construction. Each provider emission has its left and right values copied
     * into a new FitTestResult.
     */
    override val fitTestListener: Observable<FitTestResult> =
        fitTestProvider.fitTestListener.map {
            FitTestResult(
                leftResult = it.leftResult,
                rightResult = it.rightResult
            )
        }
}
