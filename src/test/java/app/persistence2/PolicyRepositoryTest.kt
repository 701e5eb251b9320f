/*
 * Saves one setting policy for a headset through PolicyRepository and reads it back both through
 * the repository and straight from its settings DAO, over an in-memory Db. The checks show the
 * Genes GUID stored lower-cased ("ABC-1" comes back as "abc-1"). They also show that a device id
 * with nothing saved yields an empty list, not an error.
 */
package app.persistence2

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.devicetype.GenesGuid
import app.devicetype.PolyDeviceSettingPolicy
import com.google.gson.Gson
import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.persistence.model.StoragePolyDeviceSettingPolicy
import com.jalbebex.miriza.persistence.model.db.Db
import com.jalbebex.miriza.persistence.model.db.LensTypeConverter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import logging.LogDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A headset's cloud setting policies as ProviderFactory case 65 stores them: PolicyRepository over
 * the app's Room database Db, saved and read back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PolicyRepositoryTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), Db::class.java)
        .addTypeConverter(LensTypeConverter(Gson()))
        .allowMainThreadQueries()
        .build()
    private val repository = PolicyRepository(LogDispatcher(emptySet()), db.settingsDao())

    @After
    fun close() = db.close()

    @Test
    fun policiesStoredForAHeadsetAreReadBackUnderItsLowerCaseGenes() = runBlocking {
        val headset = DeviceId("headset-1")
        repository.savePolicies(headset, GenesGuid("ABC-1"), listOf(PolyDeviceSettingPolicy("0x0a1c", "2", true)))

        assertEquals(listOf(GenesGuid("abc-1")), repository.loadGenes(headset))
        // Reading the DAO flow too shows the lower-casing sits in the stored row, not only in what
        // loadGenes returns.
        assertEquals(listOf("abc-1"), repository.dao.observeGenesByDeviceId("headset-1").first())
        val stored = repository.dao.observeSettingsPolicyByDeviceId("headset-1").first()!!
        // The policy comes back as the storage type, with the same three values it was saved with.
        assertEquals(listOf(StoragePolyDeviceSettingPolicy("0x0a1c", "2", true)), stored.settings)
        assertEquals(emptyList<GenesGuid>(), repository.loadGenes(DeviceId("other")))
    }
}
