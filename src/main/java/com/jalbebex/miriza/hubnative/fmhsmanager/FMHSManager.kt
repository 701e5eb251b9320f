/*
 * Drives the find-my-headset tone and light by building an AudioOut and a LightOut from a
 * HubToneLight and folding the results from FindMyHeadset and LightProvider into one
 * ToneLightState. Speaker playback uses only the tone. Headset playback runs tone and light
 * together and calls stopToneAndLight when they fail. Monitoring start and stop are
 * fire-and-forget subscriptions.
 */
package com.jalbebex.miriza.hubnative.fmhsmanager

import com.jalbebex.miriza.findmyheadset.FindMyHeadset
import com.jalbebex.miriza.findmyheadset.tonelight.ToneState
import com.jalbebex.miriza.findmyheadset.tonelight.sendtone.AudioOut
import com.jalbebex.miriza.model.LightOut
import com.jalbebex.miriza.model.LightState
import com.jalbebex.miriza.providers.LightProvider

import io.reactivex.Observable
import io.reactivex.Single

internal class FMHSManager(
    private val findMyHeadset: FindMyHeadset,
    private val lightProvider: LightProvider,
): IFMHSManager {

    override fun playToneAndLight(hubToneLight: HubToneLight): Observable<ToneLightState> {
        // The output id is the literal "Speaker" when playOnSpeaker is true and the uid otherwise;
        // stopToneAndLight builds the same AudioOut.
        val audioOut = AudioOut(if (hubToneLight.playOnSpeaker) "Speaker" else hubToneLight.uid, hubToneLight.toneStream, hubToneLight.deviceName)
        return if (hubToneLight.playOnSpeaker) {
            findMyHeadset
                .playTone(audioOut)
                .map {
                    if (it == ToneState.SUCCESS) ToneLightState.PLAYING else ToneLightState.UNKNOWN_ERROR
                }
        } else {
            val lightOut = LightOut(hubToneLight.uid, hubToneLight.deviceName)
            // combineLatest emits nothing until both sources have emitted, then re-evaluates on
            // every later tone state against the single light result.
            Observable.combineLatest(
                findMyHeadset.playTone(audioOut),
                lightProvider.startLight(lightOut).toObservable(),
            ) { toneState, lightState ->
                when {
                    lightState == LightState.SUCCESS && toneState == ToneState.SUCCESS -> ToneLightState.PLAYING
                    // Checked only after the both-success case fails, so an unavailable output
                    // reports A2DP_MEDIA_FAIL even if the light failed too, without stopping.
                    toneState == ToneState.OUTPUT_NOT_AVAILABLE -> ToneLightState.A2DP_MEDIA_FAIL
                    else -> {
                        // Any other mix, e.g. light SUCCESS with tone not SUCCESS, fires a stop of
                        // both without awaiting it.
                        stopToneAndLight(hubToneLight).subscribe()
                        ToneLightState.UNKNOWN_ERROR
                    }
                }

            }
        }
    }

    override fun stopToneAndLight(hubToneLight: HubToneLight): Single<ToneLightState> {
        val audioOut = AudioOut(if (hubToneLight.playOnSpeaker) "Speaker" else hubToneLight.uid, hubToneLight.toneStream, hubToneLight.deviceName)
        val lightOut = LightOut(hubToneLight.uid, hubToneLight.deviceName)
        // zip waits for both stop results, and STOPPED needs both to be SUCCESS.
        return Single.zip(
            findMyHeadset.stopTone(audioOut),
            lightProvider.stopLight(lightOut),
        ) { toneState, lightState ->
            when {
                lightState == LightState.SUCCESS && toneState == ToneState.SUCCESS -> ToneLightState.STOPPED
                else -> ToneLightState.UNKNOWN_ERROR
            }
        }
    }

    override fun locationPermissionGranted() {
        findMyHeadset.startMonitoring().subscribe()
    }

    override fun stopMonitoring() {
        findMyHeadset.stopMonitoring().subscribe()
    }
}
