/*
 * Contract for switching a device's light output on or off, each call yielding one resulting
 * LightState.
 */
package com.jalbebex.miriza.providers

import com.jalbebex.miriza.model.LightOut
import com.jalbebex.miriza.model.LightState

import io.reactivex.Single

interface LightProvider {
    fun startLight(lightOut: LightOut): Single<LightState>
    fun stopLight(lightOut: LightOut): Single<LightState>
}
