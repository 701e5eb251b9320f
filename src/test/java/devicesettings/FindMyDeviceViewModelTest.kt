package devicesettings

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsEventLogger
import app.analytics.DataSharingConsentStore
import app.auth.util.ServiceWrapper
import app.bluetooth.BluetoothManagerHolder
import app.bluetooth.HeadsetAudioRouter
import app.cloud.ConnectionStore
import app.database.DeviceLocationRepository
import app.device.flow.PrefsRepository
import app.devicesettings2.headsetInDeviceList
import app.image.LocalizedStrings
import app.navigation2.NavigationViewModel
import app.network2.PreferenceRepository
import app.playback.FindMyDeviceController
import app.playback.ToneController
import app.support.ResourceHolder
import android.bluetooth.BluetoothManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalbebex.miriza.findmydevice.store.DeviceLocationDatabase
import com.jalbebex.miriza.hubnative.cloudmanager.CloudEnvironment
import devicelist.DeviceRegistry
import headset.findmydevice.FmdAddress
import headset.findmydevice.FmdDeviceMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import location.LocationSource
import location.LocationTracker
import logging.LogDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

/**
 * Issue 9, Find My Device: with the phone's location known, a connected headset is stored as seen
 * there, and the screen's view model shows it with the street near that place.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FindMyDeviceViewModelTest {

    @Test
    fun aConnectedHeadsetIsShownWhereThePhoneIsWithTheAddressNearIt() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val logger = LogDispatcher(emptySet())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val headset = headsetInDeviceList("00:11:22:33:44:F1", emptyMap())
        val scope = CoroutineScope(Dispatchers.IO)
        val registry = DeviceRegistry(headset.deviceList, ConnectionStore(app, logger), scope)
        val genes = headset.deviceList.devicesState.value.single().genes
        val bluetoothManager = app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val locations = Room.inMemoryDatabaseBuilder(app, DeviceLocationDatabase::class.java).allowMainThreadQueries().build()
        val controller = FindMyDeviceController(LocationSource(app, scope), LocationTracker(app, scope, logger), scope, headset.deviceList,
            DeviceLocationRepository(locations.deviceLocationDao(), Dispatchers.IO),
            ToneController(logger, app, HeadsetAudioRouter(logger, app, bluetoothManager, BluetoothManagerHolder(bluetoothManager)), Dispatchers.Unconfined),
            ServiceWrapper(headset.client, 16), logger)
        val consent = DataSharingConsentStore(PreferenceRepository(PrefsRepository(app, Dispatchers.IO, scope), Dispatchers.IO, scope), scope)
        val analytics = AnalyticsEventLogger(FirebaseAnalytics.getInstance(app), MutableStateFlow(CloudEnvironment.PRODUCTION), logger, consent, scope)
        val strings = LocalizedStrings(app)
        val services = GeocoderServices(app, Dispatchers.Main, logger)
        shadowOf(services.geocoder).setFromLocation(listOf(Address(Locale.US).apply {
            thoroughfare = "Main Street"; featureName = "12"; locality = "Springfield"; setAddressLine(0, "12 Main Street, Springfield")
        }))
        val viewModel = FindMyDeviceViewModel(controller, registry, ResourceHolder(strings), SavedStateHandle(mapOf("ARG_DEVICE_GENES_GUID" to genes)),
            strings, services, NavigationViewModel(Dispatchers.Default), FmdDeviceMapper(strings), analytics, headset.deviceList)
        var shown: UiState? = null
        val screen = launch { viewModel.uiState.collect { shown = it } }

        viewModel.refresh()
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 47.6; longitude = -122.3 })
        withTimeout(10_000) {
            while (viewModel.selectedDevice.value?.address == null) { shadowOf(Looper.getMainLooper()).idle(); delay(10) }
        }
        val device = viewModel.selectedDevice.value!!
        assertEquals(47.6, device.lastKnownLocation!!.latitude, 1e-9)
        assertEquals(FmdAddress("Near 12 Main Street", "Springfield"), device.address)
        withTimeout(5_000) { while (shown?.items?.size != 3) { shadowOf(Looper.getMainLooper()).idle(); delay(10) } }
        assertEquals(device.displayName to app.getString(com.jalbebex.miriza.R.string.connected), shown!!.items[0])
        screen.cancel()
        headset.client.stopWork()
        locations.close()
    }
}
