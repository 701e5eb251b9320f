package com.jalbebex.miriza.findmyheadset.backtracker

import com.jalbebex.miriza.coverage.Generated
import com.jalbebex.miriza.findmyheadset.entities.TrackingLocation
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Backtracker operations for Find my Headset.
 */
interface BacktrackProvider : FMHSLocationListener {

    @Generated
    fun startMonitoring(): Single<BacktrackState>

    @Generated
    fun stopMonitoring(): Single<BacktrackState>

    @Generated
    fun currentLocation(): Observable<TrackingLocation>
}
