package com.jalbebex.miriza.ui

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.cloud.ConnectionStore
import app.device.flow.PrefsRepository
import app.devicesettings2.headsetInDeviceList
import com.jalbebex.miriza.LensApp
import com.jalbebex.miriza.LensTestApp
import devicelist.DeviceRegistry
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logging.LogDispatcher
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The main activity tracks the phone's location while a connected headset has
 * find-my-device (its product's feature list): with location allowed, the headset's connection
 * starts precise updates and its disconnection stops them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LensTestApp::class)
class FindMyDeviceEffectTest {

    private val app get() = ApplicationProvider.getApplicationContext<LensApp>()

    /** Turns the main looper (the activity's frames) until [condition] holds, ten seconds at most. */
    private fun settleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun trackingRunsWhileAConnectedHeadsetHasFindMyDevice() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val onboarded = CoroutineScope(Dispatchers.IO).launch {
            PrefsRepository(app, Dispatchers.IO, CoroutineScope(Dispatchers.IO)).putValue(PrefsRepository.SHOW_ONBOARD_KEY, false)
        }
        settleUntil { onboarded.isCompleted }
        val headset = runBlocking { headsetInDeviceList("00:11:22:33:44:E1", emptyMap()) }
        val gps = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

        val main = Robolectric.buildActivity(MainActivity::class.java).create()
        // The graph's headset layer reaches no headset here: the activity reads the device list
        // that has the stand-in's headset.
        main.get().deviceManager = DeviceRegistry(headset.deviceList, ConnectionStore(app, LogDispatcher(emptySet())), CoroutineScope(Dispatchers.IO))
        main.start().postCreate(null).resume().visible()
        settleUntil { gps.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isNotEmpty() }

        CoroutineScope(Dispatchers.IO).launch { headset.client.stopWork() }
        settleUntil { gps.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty() }
        main.pause().stop().destroy()
        headset.db.close()
    }
}
