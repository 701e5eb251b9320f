/*
 * Builds a database file by hand at schema 14, has DbHolder open it, and checks the upgraded
 * result. The raw SQLiteDatabase block must finish and close before DbHolder.build opens the same
 * file, so the version written there is the one the open sees. The assertions then read the
 * upgraded tables through the Room database's open helper.
 */
package app.persistence2

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.jalbebex.miriza.persistence.model.db.Db
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Binding 33: the app's Db, built by DbHolder, opens a database stored at schema 14 by running the
 * migrations up to 21; 14 to 15 moves each device's last known location into tmpDeviceLocationTable
 * under its genes and keeps the device.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DbHolderTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aSchema14DatabaseOpensAt21WithItsDevicesLocationsMovedOut() {
        // getDatabasePath(Db.NAME) names the same file DbHolder opens by that name. mkdirs creates
        // the databases directory, which a fresh Robolectric sandbox may lack. use closes the
        // handle before the migration runs.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(Db.NAME).apply { parentFile!!.mkdirs() }, null).use { old ->
            old.execSQL("CREATE TABLE device (uid TEXT NOT NULL, device_name TEXT NOT NULL, is_online INTEGER NOT NULL, " +
                "is_bricked INTEGER NOT NULL, is_paired INTEGER NOT NULL, is_registered INTEGER NOT NULL, " +
                "last_connected_time INTEGER NOT NULL, connection_info TEXT, firmware_extended_version TEXT, " +
                "component_version TEXT, pid_version TEXT, genes_guid TEXT, stack_version TEXT, tattoo_serial_number TEXT, " +
                "tattoo_build_code TEXT, partition_info TEXT, current_language_id INTEGER NOT NULL, device_type TEXT, " +
                "last_known_location TEXT, battery_status TEXT NOT NULL, product_info TEXT, images TEXT, user_guide_url TEXT, " +
                "vendor TEXT, server_display_name TEXT, earbuds TEXT, parent_device TEXT, product_name TEXT, " +
                "supported_commands TEXT, PRIMARY KEY(uid))")
            // The settings table is also created at schema 14, next to device.
            old.execSQL("CREATE TABLE settings (genes TEXT NOT NULL, locked_settings TEXT NOT NULL, PRIMARY KEY(genes))")
            // Only one device row is inserted, with genes_guid and last_known_location held as
            // JSON text. The assertions expect "G1", 51.5 and -0.25 to be read out of these two
            // strings.
            old.execSQL("INSERT INTO device (uid, device_name, is_online, is_bricked, is_paired, is_registered, " +
                "last_connected_time, genes_guid, current_language_id, device_type, last_known_location, battery_status) " +
                "VALUES ('u1', 'Headset One', 0, 0, 1, 0, 0, '{\"genesGUID\":\"G1\"}', 0, 'Headset', " +
                "'{\"latitude\":51.5,\"longitude\":-0.25}', '{}')")
            // Writing version 14 to the file is what makes the later open start its upgrade from
            // 14.
            old.version = 14
        }

        val db = DbHolder.build(context)
        val sqlite = db.openHelper.writableDatabase
        // 21 is the version the built Db opens at.
        assertEquals(21, sqlite.version)
        // There is one row because the single device had a location. The count check below guards
        // against duplicates.
        sqlite.query("SELECT genes, latitude, longitude FROM tmpDeviceLocationTable").use {
            it.moveToFirst()
            assertEquals(listOf("G1", 51.5, -0.25), listOf(it.getString(0), it.getDouble(1), it.getDouble(2)))
            assertEquals(1, it.count)
        }
        sqlite.query("SELECT uid, device_name, encrypted FROM device").use {
            it.moveToFirst()
            // The schema-14 table above has no encrypted column, yet the migrated row reads 1
            // there. The uid and name come through unchanged.
            assertEquals(listOf("u1", "Headset One", 1), listOf(it.getString(0), it.getString(1), it.getInt(2)))
        }
        // Closing the Room database leaves no open handle on the file for the next test.
        db.close()
    }
}
