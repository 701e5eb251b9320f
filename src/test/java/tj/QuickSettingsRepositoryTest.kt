/*
 * Tests QuickSettingsRepository over an in-memory Room QuickSettingsDb. JUnit makes a new test
 * instance for each test, so each test gets a fresh database, closed afterwards. Saving replaces a
 * headset's list and leaves other headsets' lists alone. The enabled flag reads true until it is
 * turned off, while the stored value reads false while no row exists. The third test builds a home
 * with homeOver, swaps its settings-UI structure by reflection for one category, and uses
 * idleUntil to run the main looper until the home's pending actions reflect the saved choice and
 * the switch.
 */
package tj

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.polydevicequicksettings.storage.db.QuickSettingsDb
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import quicksettings.QuickSetting
import android.os.Looper
import app.cloud.ConnectionStore
import app.devicesettings2.headsetInDeviceList
import app.navigation2.NavigationViewModel
import app.ui.home.homeOver
import com.jalbebex.miriza.ui.screens.settings.settingsui.SettingsUiCategoryDto
import com.jalbebex.miriza.ui.screens.settings.settingsui.SettingsUiCategoryDto.SettingsUiSettingDto
import devicelist.DeviceRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import logging.LogDispatcher
import org.robolectric.Shadows.shadowOf
import settings.SettingsUiLoader

/**
 * The quick settings chosen for a headset's home card are stored in QuickSettingsDb and read
 * back through QuickSettingsRepository; the home's card follows their switch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuickSettingsRepositoryTest {
    /**
     * Robolectric runs the test on the main thread, and Room rejects queries there unless they are
     * allowed.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), QuickSettingsDb::class.java)
        .allowMainThreadQueries()
        .build()
    private val repository = QuickSettingsRepository(db.quickSettingsDao())
    /**
     * A second id lets the first test show that one headset's save leaves the other's list alone.
     */
    private val headset = DeviceId("headset-1")
    private val other = DeviceId("headset-2")

    @After
    fun close() = db.close()

    @Test
    fun chosenQuickSettingsAreStoredPerHeadsetInTheirOrderAndASecondChoiceReplacesTheFirst() = runBlocking {
        repository.saveQuickSettings(headset, arrayListOf(QuickSetting(headset, "anc"), QuickSetting(headset, "audio")))
        repository.saveQuickSettings(other, arrayListOf(QuickSetting(other, "sensors")))
        // Reads back in the order saved: "anc" before "audio".
        assertEquals(listOf("anc", "audio"), repository.observeQuickSettings(headset).first())

        repository.saveQuickSettings(headset, arrayListOf(QuickSetting(headset, "lights")))
        // The second save holds only "lights", so the earlier two are gone, not kept alongside it.
        assertEquals(listOf("lights"), repository.observeQuickSettings(headset).first())
        assertEquals(listOf("sensors"), repository.observeQuickSettings(other).first())
    }

    @Test
    fun quickSettingsCountAsEnabledUntilTurnedOffButTheRowReadsFalseWhileMissing() = runBlocking {
        assertTrue(repository.isQuickSettingEnabled(headset))
        assertFalse(repository.getQuickSettingValue(headset))

        repository.setQuickSettingsEnabled(headset, false)
        assertFalse(repository.isQuickSettingEnabled(headset))
        // Writing true stores a row, so the value that read false while missing now reads true.
        repository.setQuickSettingsEnabled(headset, true)
        assertTrue(repository.getQuickSettingValue(headset))
    }

    @Test
    fun theHomeCardsQuickSettingsFollowTheirSwitch() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // This local headset shadows the field of the same name, so from here on headset.deviceId
        // is the listed headset's id, not "headset-1".
        val headset = headsetInDeviceList("00:11:22:33:44:E6", mapOf(0x0410 to 1.toByte()))
        val registry = DeviceRegistry(headset.deviceList, ConnectionStore(app, LogDispatcher(emptySet())), CoroutineScope(Dispatchers.IO))
        // homeOver gives a pair, and first is the home whose repository and pending actions are
        // used below.
        val home = homeOver(headset, registry, NavigationViewModel(Dispatchers.IO)).first
        // Here the settings UI structure's one category holds the headset's setting.
        val uiLoader = categories.RetrofitClient::class.java.getDeclaredField("settingsUiLoader").apply { isAccessible = true }
            .get(home.deviceCommandSender) as SettingsUiLoader
        uiLoader.loadSettingsStructure()
        // Set after loadSettingsStructure, so the structure holds only the "General" category with
        // setting 0x0810.
        SettingsUiLoader::class.java.getDeclaredField("settingsUiStructure").apply { isAccessible = true }.set(uiLoader,
            listOf(SettingsUiCategoryDto("General", true, listOf(SettingsUiSettingDto("0x0810", "dropdown")))))
        // The quick settings screen's save: the switch, then the chosen categories.
        home.quickSettingsRepository.setQuickSettingsEnabled(headset.deviceId, true)
        // The saved id "General" is the category name of the structure above, which the assertion
        // below matches.
        home.quickSettingsRepository.saveQuickSettings(headset.deviceId, arrayListOf(QuickSetting(headset.deviceId, "General")))
        idleUntil { home.pendingActionState.value.isNotEmpty() }
        assertEquals(listOf("General"), home.pendingActionState.value.map { it.id })

        // The saved list still holds "General"; only the switch goes off, and the pending actions
        // must empty.
        home.quickSettingsRepository.setQuickSettingsEnabled(headset.deviceId, false)
        idleUntil { home.pendingActionState.value.isEmpty() }
        assertEquals(emptyList<String>(), home.pendingActionState.value.map { it.id })
        headset.client.stopWork()
        headset.db.close()
    }

    /** Runs the main looper, where the home collects, until [done] holds or 30 s have passed. */
    private fun idleUntil(done: () -> Boolean) {
        // The loop ends either way after 30 s; if done never holds, the assertion that follows is
        // what fails.
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // Between looper runs, work on other threads, such as the IO scope, gets 20 ms to
            // progress.
            Thread.sleep(20)
        }
    }
}
