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

/**
 * Job 3: the quick settings chosen for a headset's home card are stored in QuickSettingsDb and read
 * back through QuickSettingsRepository.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuickSettingsRepositoryTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), QuickSettingsDb::class.java)
        .allowMainThreadQueries()
        .build()
    private val repository = QuickSettingsRepository(db.quickSettingsDao())
    private val headset = DeviceId("headset-1")
    private val other = DeviceId("headset-2")

    @After
    fun close() = db.close()

    @Test
    fun chosenQuickSettingsAreStoredPerHeadsetInTheirOrderAndASecondChoiceReplacesTheFirst() = runBlocking {
        repository.saveQuickSettings(headset, arrayListOf(QuickSetting(headset, "anc"), QuickSetting(headset, "audio")))
        repository.saveQuickSettings(other, arrayListOf(QuickSetting(other, "sensors")))
        assertEquals(listOf("anc", "audio"), repository.observeQuickSettings(headset).first())

        repository.saveQuickSettings(headset, arrayListOf(QuickSetting(headset, "lights")))
        assertEquals(listOf("lights"), repository.observeQuickSettings(headset).first())
        assertEquals(listOf("sensors"), repository.observeQuickSettings(other).first())
    }

    @Test
    fun quickSettingsCountAsEnabledUntilTurnedOffButTheRowReadsFalseWhileMissing() = runBlocking {
        assertTrue(repository.isQuickSettingEnabled(headset))
        assertFalse(repository.getQuickSettingValue(headset))

        repository.setQuickSettingsEnabled(headset, false)
        assertFalse(repository.isQuickSettingEnabled(headset))
        repository.setQuickSettingsEnabled(headset, true)
        assertTrue(repository.getQuickSettingValue(headset))
    }
}
