/*
 * Reads the phone's battery state on demand from the sticky battery-changed broadcast. Each public
 * query fetches that broadcast again, and no state is kept between calls.
 */
package com.jalbebex.miriza.provider

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlin.math.roundToInt

class PhoneBatteryStatusProvider @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * The percentage is level over scale. For example, level 45 and scale 50 give 4500 / 50 = 90.
     * The result is -1 when no broadcast is available.
     */
    fun getBatteryLevel(): Int {
        val batteryStatus: Intent? =
            getBatteryStatusIntent()

        return if (batteryStatus != null) {
            val level: Int = batteryStatus.getIntExtra(
                BatteryManager.EXTRA_LEVEL,
                -1
            )
            val scale: Int = batteryStatus.getIntExtra(
                BatteryManager.EXTRA_SCALE,
                -1
            )

            ((level * 100).toFloat() / scale).roundToInt()
        } else -1
    }

    fun isCharging(): Boolean {
        val batteryStatus: Intent? =
            getBatteryStatusIntent()

        val status: Int = batteryStatus?.getIntExtra(
            BatteryManager.EXTRA_STATUS,
            -1
        ) ?: -1
        // A full battery also counts as charging. A missing intent leaves -1, which returns false.
        return status == BatteryManager.BATTERY_STATUS_CHARGING ||
                status == BatteryManager.BATTERY_STATUS_FULL

    }

    private fun getBatteryStatusIntent(): Intent? {
        val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)

        // Passing a null receiver only returns the last sticky broadcast, so nothing stays
        // registered.
        return context.registerReceiver(null, ifilter)
    }
}
