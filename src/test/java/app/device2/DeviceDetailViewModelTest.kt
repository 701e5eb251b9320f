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
 * The remove-device dialog's view model watches its device in the device list; the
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
        // A navigator each: the unlisted device's dialog closes on each change of the list, the listed one's never.
        val listed = NavigationViewModel(Dispatchers.Unconfined)
        val unlisted = NavigationViewModel(Dispatchers.Unconfined)

        DeviceDetailViewModel(listed, registry, SavedStateHandle(mapOf("ARG_DEVICE_UUID" to headset.deviceId.uuid)), headset.deviceList)
        DeviceDetailViewModel(unlisted, registry, SavedStateHandle(mapOf("ARG_DEVICE_UUID" to "not-listed")), headset.deviceList)

        assertEquals(NavRequest.Back, withTimeout(10_000) { unlisted.navEvents.receive() })
        assertNull(listed.navEvents.tryReceive().getOrNull())
        headset.client.stopWork()
        headset.db.close()
    }
}
