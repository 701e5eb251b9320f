package com.jalbebex.miriza.findmyheadset.backtracker

import android.location.LocationListener
import android.os.Bundle
import com.jalbebex.miriza.coverage.Generated

interface FMHSLocationListener : LocationListener {
    @Generated
    override fun onProviderDisabled(provider: String) {
    }

    @Generated
    override fun onProviderEnabled(provider: String) {
    }

    @Generated
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
    }
}
