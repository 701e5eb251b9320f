/*
 * Builds DeviceSettingsViewModel over the headset helper's device list and checks that its devices
 * flow lists exactly that headset. Between polls the test idles Robolectric's main looper, giving
 * any work posted there a chance to run.
 */
package app.devicesettings

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.assets.AssetJsonLoader
import app.devices.PerDeviceStateRepository
import app.devicesettings2.headsetInDeviceList
import app.image.LocalizedStrings
import app.navigation2.NavigationViewModel
import app.util.AssetReader
import com.google.gson.Gson
import com.jalbebex.miriza.productinfo.ProductInfoProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import logging.LogDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * ServiceFactory case 31: the device settings list shows the devices of the device list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DeviceSettingsViewModelTest {

    @Test
    fun theListShowsAConnectedHeadset() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val logger = LogDispatcher(emptySet())
        val headset = runBlocking { headsetInDeviceList("00:11:22:33:44:EE", emptyMap()) }
        // One ProductInfoProvider fills both of the view model's first two parameters.
        val products = ProductInfoProvider(logger, AssetJsonLoader(AssetReader(app), Gson()))
        val viewModel = DeviceSettingsViewModel(products, products, NavigationViewModel(Dispatchers.Default), LocalizedStrings(app),
            PerDeviceStateRepository(headset.deviceList))

        var listed = viewModel.devicesFlow.value
        // Up to 50 tries with 20 ms sleeps, about one second; if the list is still empty, the
        // assertion fails showing an empty list.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            listed = viewModel.devicesFlow.value
            if (listed.isNotEmpty()) break
            Thread.sleep(20)
        }
        // Compares device ids only, so an extra device or a different headset both fail.
        assertEquals(listOf(headset.deviceId), listed.map { it.deviceId })
    }
}
