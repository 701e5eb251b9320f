/*
 * Switches a device's LED alert on or off by sending one start/stop command through the PDP
 * executor, addressed by the light output's uid with ENABLE or DISABLE and a fixed timeout. The
 * command and executor come from the factory once, at construction, and are reused on each call.
 */
package com.jalbebex.miriza.providers

import com.jalbebex.miriza.Communicator
import com.jalbebex.miriza.InstanceFactory
import com.jalbebex.miriza.nornelin.PDPExecutor
import com.jalbebex.miriza.nornelin.StartStopLedAlertCommand
import com.jalbebex.miriza.model.LightOut
import com.jalbebex.miriza.model.LightState

import io.reactivex.Single

class LightProviderImpl(private val communicator: Communicator, instanceFactory: InstanceFactory) :
        LightProvider {

    private val command: StartStopLedAlertCommand = instanceFactory.provideStartStopLedAlertCommand()
    private val pdpExecutor: PDPExecutor = instanceFactory.providePDPExecutor()

    override fun startLight(lightOut: LightOut): Single<LightState> {
        return pdpExecutor.read(communicator, lightOut.uid, command, ENABLE, TIMEOUT)
                .map {
                    LightState.SUCCESS
                }
    }

    override fun stopLight(lightOut: LightOut): Single<LightState> {
        return pdpExecutor.read(communicator, lightOut.uid, command, DISABLE, TIMEOUT)
                .map {
                    LightState.SUCCESS
                }
    }

    companion object {
        private const val ENABLE = 1
        private const val DISABLE = 0

        /**
         * Timeout sent with the start/stop LED alert command
         */
        private const val TIMEOUT = 45
    }
}
