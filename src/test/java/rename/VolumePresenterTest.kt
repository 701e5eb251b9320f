/*
 * Builds a real VolumePresenter for a headset from headsetInDeviceList, wiring the settings
 * loader, executors, analytics and use case it needs, and reads renameDeviceState for several
 * edited names. The presenter's saved state starts it on the name "Voyager". Each check writes the
 * name, sends the snapshot apply notifications and runs the main looper, so the derived state is
 * recomputed before its value is read.
 */
package rename

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsEventLogger
import app.analytics.DataSharingConsentStore
import app.device.flow.PrefsRepository
import app.devicesettings2.DeviceExecutorManager
import app.devicesettings2.DeviceSettingsLoader
import app.devicesettings2.DeviceSettingsManifest
import app.devicesettings2.RulesCache
import app.devicesettings2.SettingsApplier
import app.devicesettings2.SettingsUseCase
import app.devicesettings2.headsetInDeviceList
import app.factory.ConfigHolder
import app.navigation2.NavigationViewModel
import app.network2.PreferenceRepository
import app.ota.UpdateMapper
import client.RetrofitClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalbebex.miriza.hubnative.cloudmanager.CloudEnvironment
import device.mapper.DeviceInfoMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logging.LogDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The rename dialog of a listed headset offers the rename only for an edited name that
 * differs from the headset's, fits in 30 UTF-8 bytes and is not empty.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VolumePresenterTest {

    @Test
    fun theRenameIsOfferedOnlyForAChangedNameOfAtMost30Bytes() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val headset = runBlocking { headsetInDeviceList("00:11:22:33:44:D7", emptyMap()) }
        val logger = LogDispatcher(emptySet())
        val scope = CoroutineScope(Dispatchers.IO)
        val rulesCache = RulesCache(headset.jsonLoader, logger, Dispatchers.IO)
        val definitions = DeviceSettingsLoader(rulesCache, DeviceInfoMapper(4), UpdateMapper(logger, 1), logger)
        val executors = DeviceExecutorManager(logger, headset.client, ConfigHolder(headset.jsonLoader), rulesCache,
            Dispatchers.Default, headset.deviceList, SettingsApplier(rulesCache))
        val analytics = AnalyticsEventLogger(FirebaseAnalytics.getInstance(app), MutableStateFlow(CloudEnvironment.PRODUCTION), logger,
            DataSharingConsentStore(PreferenceRepository(PrefsRepository(app, Dispatchers.IO, scope), Dispatchers.IO, scope), scope), scope)
        val deviceUseCase = RetrofitClient(SettingsUseCase(executors, DeviceSettingsManifest(definitions), headset.deviceList, definitions),
            scope, headset.deviceList, analytics)
        // ARG_DEVICE_UUID ties the presenter to the listed headset. ARG_DEVICE_NAME is the name an
        // edit is compared against.
        val presenter = VolumePresenter(SavedStateHandle(mapOf("ARG_DEVICE_NAME" to "Voyager", "ARG_DEVICE_UUID" to headset.deviceId.uuid)),
            deviceUseCase, NavigationViewModel(Dispatchers.Unconfined), headset.deviceList)
        // Keeps a collector on renameDeviceState for the whole test; offeredFor only reads its
        // current value.
        presenter.viewModelScope.launch { presenter.renameDeviceState.collect {} }

        fun offeredFor(name: String): Boolean {
            presenter.name.value = name
            // A write to Compose state outside a composition reaches snapshot observers only once
            // apply notifications are sent, so without this the presenter would not see the new
            // name.
            Snapshot.sendApplyNotifications()
            // viewModelScope runs on the main dispatcher, so the looper must be run for work
            // queued from the name change to finish before the value is read.
            shadowOf(Looper.getMainLooper()).idle()
            return presenter.renameDeviceState.value
        }
        // Equal to the starting name "Voyager", so nothing would change.
        assertEquals(false, offeredFor("Voyager"))
        assertEquals(true, offeredFor("Voyager 2"))
        // Fifteen two-byte letters are 30 bytes; one more is too long.
        assertEquals(true, offeredFor("é".repeat(15)))
        // Sixteen of them are 32 UTF-8 bytes, two over the limit.
        assertEquals(false, offeredFor("é".repeat(16)))
        // An empty or blank name names nothing.
        assertEquals(false, offeredFor(""))
        assertEquals(false, offeredFor("  "))
        // stopWork suspends and this test is not a coroutine, hence the runBlocking.
        runBlocking { headset.client.stopWork() }
        headset.db.close()
    }
}
