package app.device2

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.cloud.ConnectionStore
import app.devicesettings2.headsetInDeviceList
import app.navigation2.NavRequest
import app.navigation2.NavigationViewModel
import devicelist.DeviceRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import logging.LogDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Issue 10: the remove-device dialog's view model watches its device in the device list; the
 * dialog stays open for a listed headset and closes when its device is not in the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceDetailViewModelTest {

    @Test
    fun theDialogStaysForAListedHeadsetAndClosesForADeviceNotInTheList() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val headset = headsetInDeviceList("00:11:22:33:44:D2", emptyMap())
        val registry = DeviceRegistry(headset.deviceList, ConnectionStore(app, LogDispatcher(emptySet())), CoroutineScope(Dispatchers.IO))
        val navigator = NavigationViewModel(Dispatchers.Unconfined)

        DeviceDetailViewModel(navigator, registry, SavedStateHandle(mapOf("ARG_DEVICE_UUID" to headset.deviceId.uuid)), headset.deviceList)
        DeviceDetailViewModel(navigator, registry, SavedStateHandle(mapOf("ARG_DEVICE_UUID" to "not-listed")), headset.deviceList)

        assertEquals(NavRequest.Back, withTimeout(10_000) { navigator.navEvents.receive() })
        assertNull(navigator.navEvents.tryReceive().getOrNull())
        headset.client.stopWork()
        headset.db.close()
    }
}
