package com.jalbebex.miriza

import android.Manifest
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import app.calbedor.ConnectedHeadsets
import app.device.status.DeviceListProviderImpl
import app.factory.AppComponent
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Issue 28: a connected headset's jobs from the program's start (LauncherActivity, the graph's own
 * headset client and the shipped definitions), as a new user meets them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LensTestApp::class)
class HeadsetCardsFromStartTest {

    @get:Rule
    @OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
    val compose = createEmptyComposeRule(kotlinx.coroutines.test.StandardTestDispatcher())

    private val app get() = ApplicationProvider.getApplicationContext<LensApp>()
    private val deviceList get() = (app.generatedComponent() as AppComponent).featureStore.get() as DeviceListProviderImpl

    /** Waits up to 30 s, the program going on meanwhile, for [done]. */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) settle(compose, 5)
        check(done())
    }

    /** The headset drops as a real one does: the platform reports it gone from the headset profile and the link. */
    private fun drop(address: String) {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        val device = adapter.getRemoteDevice(address)
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, ConnectedHeadsets(emptyList()))
        app.sendBroadcast(Intent(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_DEVICE, device)
            .putExtra(BluetoothHeadset.EXTRA_PREVIOUS_STATE, BluetoothHeadset.STATE_DISCONNECTING)
            .putExtra(BluetoothHeadset.EXTRA_STATE, BluetoothHeadset.STATE_DISCONNECTED))
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device))
    }

    @Test
    fun aHeadsetThatDropsWhileTheAppIsInTheBackgroundGoesOfflineAndItsDisconnectIsPosted() {
        val headset = HeadsetModel("00:11:22:33:44:E1", "Office headset")
        connectHeadsets(headset)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = startToHome(compose)
        until { deviceList.devicesState.value.singleOrNull()?.isOnline == true }
        compose.onNodeWithText("Office headset").assertExists()

        main.moveToState(Lifecycle.State.CREATED)
        settle(compose)
        drop(headset.address)

        until { deviceList.devicesState.value.single().isOnline == false }
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        until { manager.activeNotifications.any { it.notification.extras.getString("android.text") == app.getString(R.string.notification_device_disconnected_description) } }
        assertEquals("Office headset", manager.activeNotifications.single {
            it.notification.extras.getString("android.text") == app.getString(R.string.notification_device_disconnected_description)
        }.notification.extras.getString("android.title"))
    }
}
