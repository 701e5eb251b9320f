/*
 * Runs DeviceRepository against a fresh in-memory Room Db. Devices are converted to their storage
 * form, saved as one array, loaded back, checked field by field, and then one is removed. A second
 * test skips the repository and queries the DAO with a Criteria string to check filtering. The
 * field initializers give each test its own database, and close() releases it after.
 */
package app.persistence2

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.devicetype.GenesGuid
import app.renbevex.TattooSerialNumber
import com.google.gson.Gson
import com.jalbebex.miriza.model.DeviceId
import com.jalbebex.miriza.model.DeviceInfo
import com.jalbebex.miriza.model.HardwareId
import com.jalbebex.miriza.nornelin.PIDVersion
import com.jalbebex.miriza.persistence.model.db.Criteria
import com.jalbebex.miriza.persistence.model.db.Db
import com.jalbebex.miriza.persistence.model.db.LensTypeConverter
import com.jalbebex.miriza.productinfo.FeatureList
import com.jalbebex.miriza.lens.model.productinfo.OtaDfuMode
import com.jalbebex.miriza.productinfo.ProductInfo
import dagger.Lazy
import logging.LogDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import storagemapping.toStorageDeviceInfo

/**
 * The device list as DeviceListProviderImpl stores it: each DeviceInfo in its stored form, saved
 * through DeviceRepository into the app's Room database Db, loaded back and a device removed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceRepositoryTest {
    /**
     * The database lives only in memory, so nothing carries over between tests.
     * allowMainThreadQueries lets blockingGet and blockingAwait drive the DAO from the test
     * thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), Db::class.java)
        .addTypeConverter(LensTypeConverter(Gson()))
        .allowMainThreadQueries()
        .build()
    /**
     * The DAO reaches DeviceRepository through a dagger Lazy, so it is fetched only when the
     * repository first uses it.
     */
    private val repository = DeviceRepository(LogDispatcher(emptySet()), Lazy { db.deviceDao() })

    @After
    fun close() = db.close()

    /**
     * The uid feeds the name, the Genes GUID and the serial. For example, uid "a" gives "guid-a"
     * and the bytes of "S/Na", which the assertions check after the round trip.
     */
    private fun headset(uid: String, online: Boolean) = DeviceInfo(
        deviceName = "Headset $uid",
        deviceId = DeviceId(uid),
        hardwareId = HardwareId(PIDVersion(0xAC01), GenesGuid("guid-$uid"), TattooSerialNumber("S/N$uid".toByteArray())),
        productInfo = ProductInfo(7, listOf(0xAC01), "Headset", null, FeatureList(dfu = true), OtaDfuMode.neo),
        isOnline = online
    )

    @Test
    fun theDeviceListIsSavedInItsStoredFormLoadedBackAndADeviceRemoved() {
        repository.saveDeviceList(arrayOf(headset("a", true).toStorageDeviceInfo(), headset("b", false).toStorageDeviceInfo())).blockingAwait()

        // The list is sorted by uid so the checks do not depend on the order the DAO returns rows
        // in.
        val loaded = repository.loadDevices().blockingGet().sortedBy { it.uid }
        assertEquals(listOf("a", "b"), loaded.map { it.uid })
        assertEquals(listOf(true, false), loaded.map { it.isOnline })
        assertEquals("guid-a", loaded[0].hardwareId.genesGuid)
        assertEquals(0xAC01, loaded[0].hardwareId.pid.pidVersion)
        // The serial is stored as bytes. Decoding them back to "S/Na" shows the bytes survived
        // storage and loading.
        assertEquals("S/Na", String(loaded[0].hardwareId.tattooSerialNumber!!.serialNumber))
        assertEquals(true, loaded[0].productInfo?.featureList?.dfu)

        // After sorting, loaded[1] is device "b", so only "a" should remain.
        repository.removeDevice(loaded[1]).blockingAwait()
        assertEquals(listOf("a"), repository.loadDevices().blockingGet().map { it.uid })
    }

    @Test
    fun theDeviceListIsReadFilteredByItsCriteria() {
        repository.saveDeviceList(arrayOf(headset("a", true).toStorageDeviceInfo(), headset("b", false).toStorageDeviceInfo())).blockingAwait()

        // Criteria turns the uid-to-"b" map into the string getDevices takes. Only device "b"
        // should match it.
        val devices = db.deviceDao().getDevices(Criteria(mapOf("uid" to "b")).getCriteriaStringFromCriteria()).blockingGet()

        assertEquals(listOf("b"), devices.map { it.uid })
    }
}
