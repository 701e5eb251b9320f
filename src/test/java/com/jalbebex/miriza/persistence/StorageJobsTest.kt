/*
 * Exercises the Storage that CloudManagerModule's provider returns, through its RxJava calls,
 * blocking on each so that the results are read in order. Cloud data is keyed by environment URL,
 * and a later save for the same URL wins. Policies are keyed by device id. The device list
 * round-trips hardware ID, extended info, online state and last connection time, and a removed
 * device drops out. Loading an environment never saved fails with Room's EmptyResultSetException.
 */
package com.jalbebex.miriza.persistence

import android.app.Application
import androidx.room.EmptyResultSetException
import androidx.test.core.app.ApplicationProvider
import com.jalbebex.miriza.hubnative.di.CloudManagerModule
import com.jalbebex.miriza.logger.LensLogger
import com.jalbebex.miriza.persistence.model.StorageCloudData
import com.jalbebex.miriza.persistence.model.StorageDeviceBatteryStatus
import com.jalbebex.miriza.persistence.model.StorageDeviceInfo
import com.jalbebex.miriza.persistence.model.StorageDeviceLockedSettings
import com.jalbebex.miriza.persistence.model.StorageExtendedDeviceInfo
import com.jalbebex.miriza.persistence.model.StorageHardwareId
import com.jalbebex.miriza.persistence.model.StorageLockedSetting
import com.jalbebex.miriza.persistence.model.StoragePIDVersion
import io.reactivex.schedulers.Schedulers.io
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's stores as its Hilt graph makes them (CloudManagerModule -> StorageFactory -> Storage
 * over the Room database Db_Impl). The cloud and policy calls set no scheduler: their callers
 * subscribe off the main thread, as here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StorageJobsTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Cast to Storage so the test reaches the device-list and removal calls as well as the cloud
     * and policy ones.
     */
    private val storage = CloudManagerModule.provideCloudStore(LensLogger(arrayOf()), context) as Storage

    @Test
    fun cloudDataIsKeptPerEnvironmentAndTheLastSaveWins() {
        // The Single fails for an unknown URL, and blockingGet rethrows that error, so
        // assertThrows sees EmptyResultSetException.
        assertThrows(EmptyResultSetException::class.java) { storage.loadCloudData("https://other").subscribeOn(io()).blockingGet() }
        storage.saveCloudData(StorageCloudData("https://dev", "hub-1")).subscribeOn(io()).blockingAwait()
        // Same URL as the save before: the load below returns hub-2, the later value.
        storage.saveCloudData(StorageCloudData("https://dev", "hub-2")).subscribeOn(io()).blockingAwait()
        assertEquals("hub-2", storage.loadCloudData("https://dev").subscribeOn(io()).blockingGet().iotHubUri)

        // Settings are stored under the device id; single() also checks that exactly one setting
        // comes back.
        storage.savePoliciesForDevice(StorageDeviceLockedSettings("genes-1", listOf(StorageLockedSetting("0x0A01", "1")))).subscribeOn(io()).blockingAwait()
        assertEquals("1", storage.loadPoliciesForDevice("genes-1").subscribeOn(io()).blockingGet().settings.single().value)
    }

    @Test
    fun theDeviceListIsSavedLoadedAndADeviceRemoved() {
        val extended = StorageExtendedDeviceInfo().apply { currentLanguageId = 3 }
        fun device(uid: String, online: Boolean) = StorageDeviceInfo(
            uid, "Headset $uid", StorageHardwareId(StoragePIDVersion(0xAC01), "guid-$uid"), null, null, null, null,
            extended, null, online, false, false, Date(1000), StorageDeviceBatteryStatus(3, 5, true, 60, false, false),
            null, null, null, null
        )
        // Unlike the cloud and policy calls above, these are blocked on without subscribeOn.
        storage.saveDeviceList(arrayOf(device("a", true), device("b", false))).blockingAwait()

        // Sorting by uid keeps the checks independent of the order in which rows come back.
        val loaded = storage.loadDeviceList().blockingGet().sortedBy { it.uid }
        assertEquals(listOf("a", "b"), loaded.map { it.uid })
        assertEquals(listOf(true, false), loaded.map { it.isOnline })
        assertEquals("guid-a", loaded[0].hardwareId.genesGuid)
        assertEquals(3, loaded[0].extendedDeviceInfo.currentLanguageId)
        assertEquals(Date(1000), loaded[0].lastConnectedTime)

        // Removing entry b leaves only a, so removal drops the given device and not the whole
        // list.
        storage.removeDevice(loaded[1]).blockingAwait()
        assertEquals(listOf("a"), storage.loadDeviceList().blockingGet().map { it.uid })
    }
}
