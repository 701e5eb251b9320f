/*
 * Starts and stops fit tests by sending one command through the PDP executor, with the command
 * value choosing the action, and exposes result statuses taken from device events. The status
 * Observable is built once at construction, so all subscribers share that one instance.
 */
package com.jalbebex.miriza.providers

import com.jalbebex.miriza.Communicator
import com.jalbebex.miriza.InstanceFactory
import com.jalbebex.miriza.nornelin.FitTestStatusEvent
import com.jalbebex.miriza.nornelin.PDPExecutor
import com.jalbebex.miriza.events.DeviceEventsListener
import com.jalbebex.miriza.model.nornelin.FitTestResultStatus

import io.reactivex.Completable
import io.reactivex.Observable

class FitTestProviderImpl(val pdpExecutor: PDPExecutor,
                          val communicator: Communicator,
                          val instanceFactory: InstanceFactory,
                          eventListener: DeviceEventsListener
) : FitTestProvider {

    companion object {
        const val START_TEST = 1
        const val STOP_TEST = 0
    }

    override val fitTestListener: Observable<FitTestResultStatus>


    init {
        // Each event emits a pair, and only its second part, the status, reaches subscribers.
        fitTestListener =
                eventListener.listen(FitTestStatusEvent(), communicator).map {
                    it.second }
    }

    override fun startTest(devicePID: String): Completable {
        return runFitTestCommand(devicePID, START_TEST)
    }

    override fun stopTest(devicePID: String): Completable {
        return runFitTestCommand(devicePID, STOP_TEST)
    }

    /**
     * ignoreElement discards the read result, so callers see only completion or the executor's
     * error.
     */
    private fun runFitTestCommand(devicePID: String, value: Int): Completable {
        return pdpExecutor.read(
                communicator, devicePID,
                instanceFactory.provideStartStopFitTestCommand(), value
        )
                .ignoreElement()
    }
}
