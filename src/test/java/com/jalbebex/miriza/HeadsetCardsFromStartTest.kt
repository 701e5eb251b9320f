package com.jalbebex.miriza

import android.Manifest
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowNetworkCapabilities
import androidx.compose.ui.test.onAllNodesWithText
import app.dfu3.DfuController
import com.jalbebex.miriza.lens.model.dfu.DfuDeviceType
import dfu.DfuStatus
import kotlinx.coroutines.launch
import app.auth.AuthStateProvider
import com.google.gson.Gson
import com.jalbebex.miriza.cloud.CloudConfiguration
import java.io.File
import java.net.URI
import stubs.cloud.CloudStandIn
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

    /** Waits up to 60 s, the program going on meanwhile, for [done]. */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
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

    /** The headset comes back as a real one does after a restart: the platform reports its link and the headset profile up. */
    private fun reconnect(address: String) {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        val device = adapter.getRemoteDevice(address)
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, ConnectedHeadsets(listOf(device)))
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device))
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * Signed in, with the cloud offering the headset's product a release: home's card offers the update, which runs
     * over the device-SDK stand-in; the headset restarts into it and home then shows its new version, with no offer.
     */
    @Test
    fun theCloudsReleaseIsOfferedOnHomeAndRunsToTheNewVersion() {
        CloudStandIn.trustOwnCertificate()
        val config = Gson().fromJson(File("src/main/assets/prod01.json").readText(), CloudConfiguration::class.java)
        val standIn = CloudStandIn(URI(config.endpoint).port, config.iotProvisioningHost.substringAfter(":").toInt()).start()
        try {
            standIn.addRelease("A1F", "1.3", byteArrayOf(1, 2, 3), setId = "1.3.0.7")
            standIn.addUser("bob@example.com", "secret")
            (app.generatedComponent() as AppComponent).xfStore.get().let { it as AuthStateProvider }.token.value =
                standIn.signIn("bob@example.com", "secret")["access_token"] as String
            val headset = HeadsetModel("00:11:22:33:44:E2", "Office headset")
            connectHeadsets(headset)
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            // The phone is on Wi-Fi.
            val network = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            })
            startToHome(compose)

            val update = app.getString(R.string.firmware_update_software_update)
            until { shows(update) }
            // The update runs as the update screen starts it (DfuViewModel.startDfu), through the graph's DFU controller.
            val controller = (app.generatedComponent() as AppComponent).riService.get() as DfuController
            val deviceId = deviceList.devicesState.value.single().deviceId
            val process = controller.settings.create(deviceId, "Office headset", null, null, listOf(DfuDeviceType.MAIN_DEVICE))
            controller.sharedFlow.launch { controller.trackProcess(process) }
            process.mutableState.value = process.state.value.copy(status = DfuStatus.Starting)
            process.scope.launch(process.dispatcher) { process.run() }
            controller.dfuSession = process
            until { process.state.value.status.finished }
            assertEquals(DfuStatus.Completed, process.state.value.status)
            headset.setId = listOf(1, 3, 0, 7)
            drop(headset.address)
            settle(compose)
            reconnect(headset.address)

            until { shows(app.getString(R.string.version, "1.3.0.7")) }
            assertEquals(false, shows(update))
        } finally {
            standIn.close()
        }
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
