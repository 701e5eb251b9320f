/*
 * Checks two behaviours of the device notification database and PageStore.replacePages. A version
 * 1 file written with raw SQL is opened through Room, and its columns are read back after the
 * migration. The second test sends a page list whose insert fails and expects the earlier page to
 * survive. rows() and the query in the second test use raw SQL, so the column names are checked as
 * stored rather than through the entity.
 */
package app.db

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.devicestate2.DeviceNotificationStateEntity
import com.jalbebex.miriza.notification.devicestate.persistence.DeviceStateNotificationDb
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Binding 53/52: the device notification database, built as the graph builds it (with its 1 -> 2
 * migration), opens a version 1 file with the old battery columns moved to the headset's, and the
 * notification DAO's replacePages replaces the stored page with the new one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PageStoreTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aVersion1FileMigratesAndReplacePagesStoresTheNewPage() {
        // The file uses the same name Room is given below, so Room opens this version 1 file. The
        // directories are created first because the databases directory may not exist yet.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("LensDeviceNotificationState").apply { parentFile!!.mkdirs() }, null).use { old ->
            old.execSQL("CREATE TABLE device_notification_state (device_uuid TEXT NOT NULL, display_name TEXT NOT NULL, " +
                "is_firmware_update_available INTEGER NOT NULL, battery_is_charging INTEGER NOT NULL, battery_is_low INTEGER, " +
                "is_connected INTEGER NOT NULL, PRIMARY KEY(device_uuid))")
            old.execSQL("CREATE TABLE device_low_battery_shown (device_uuid TEXT NOT NULL, low_battery_shown INTEGER NOT NULL, PRIMARY KEY(device_uuid))")
            old.execSQL("INSERT INTO device_notification_state VALUES ('u1', 'Old Headset', 1, 1, 0, 1)")
            // Setting the SQLite user version to 1 is what makes Room run the 1 to 2 migration on
            // open.
            old.version = 1
        }
        val db = Room.databaseBuilder(context, DeviceStateNotificationDb::class.java, "LensDeviceNotificationState")
            .addMigrations(DeviceStateNotificationDb.version).build()
        // Room opens lazily; asking for the writable database opens the file and runs the
        // migration here.
        val sqlite = db.openHelper.writableDatabase
        fun rows() = sqlite.query("SELECT device_uuid, display_name, headset_battery_is_charging, headset_battery_is_low, " +
            "charge_case_battery_is_low, is_connected FROM device_notification_state").use { c ->
            List(c.count) { c.moveToPosition(it); listOf(c.getString(0), c.getString(1), c.getInt(2), c.getInt(3), c.isNull(4), c.getInt(5)) }
        }
        // The old battery_is_charging 1 and battery_is_low 0 now appear under the headset columns,
        // and the new charge case column is null.
        assertEquals(listOf(listOf("u1", "Old Headset", 1, 0, true, 1)), rows())

        runBlocking {
            PageStore.replacePages(db.notificationDao(), arrayListOf(
                DeviceNotificationStateEntity(true, null, "u2", "New Headset", false, false, false, true)))
        }
        // Only u2 remains, so replacePages removed the u1 page before it stored the new one.
        assertEquals(listOf(listOf("u2", "New Headset", 0, 1, true, 1)), rows())
        db.close()
    }

    @Test
    fun aReplaceThatFailsKeepsTheStoredPage() {
        val db = Room.inMemoryDatabaseBuilder(context, DeviceStateNotificationDb::class.java).build()
        fun page(uuid: String) = DeviceNotificationStateEntity(true, null, uuid, "Headset $uuid", false, false, false, true)
        runBlocking { PageStore.replacePages(db.notificationDao(), arrayListOf(page("u1"))) }

        // The second element is no page, so the insert fails after the old page was deleted.
        runCatching { runBlocking { PageStore.replacePages(db.notificationDao(), arrayListOf(page("u2"), "no page")) } }
        // u1 is still stored even though the failing call had already deleted it, so the assertion
        // holds only if the delete and the insert are undone together.
        val stored = db.openHelper.writableDatabase.query("SELECT device_uuid FROM device_notification_state").use { c ->
            List(c.count) { c.moveToPosition(it); c.getString(0) }
        }
        assertEquals(listOf("u1"), stored)
        db.close()
    }
}
