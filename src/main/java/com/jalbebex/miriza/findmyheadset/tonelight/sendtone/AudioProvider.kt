package com.jalbebex.miriza.findmyheadset.tonelight.sendtone

import com.jalbebex.miriza.findmyheadset.tonelight.ToneState
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Used for calling audio player and attempting to output music.
 */
interface AudioProvider {

    /**
     * Playback may report several states over time; stopping reports exactly one.
     */
    fun playTone(audioOut: AudioOut): Observable<ToneState>

    fun stopTone(audioOut: AudioOut): Single<ToneState>
}
