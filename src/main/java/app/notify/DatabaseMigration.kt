/*
 * Applies one schema step to a Room database, chosen by the version argument; startVersion and
 * endVersion only go to Migration, which Room uses to decide when the step runs. Each branch runs
 * its SQL statements in a fixed order, and the also chains only sequence calls on the Unit result
 * of execSQL. Table rebuilds create a temporary table, copy rows across, drop the old table and
 * rename the copy, each statement needing the one before it. Step 4 also reads every device row
 * through a cursor and hands location and earbud JSON to DeviceLocationSql before rebuilding
 * device. Some steps read columns that other steps add, so the steps must run in the order those
 * columns need.
 */
package app.notify

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.location2.DeviceLocationSql
import com.google.gson.Gson
import com.jalbebex.miriza.persistence.model.LocationInfo
import org.json.JSONObject

/**
 * Migrates the database from one version to the other
 */
class DatabaseMigration(startVersion: Int, endVersion: Int, val version: Int) : Migration(startVersion, endVersion) {
    /**
     * Migrates the database schema
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        // Values 0 to 18 each select one step; every other value, negative ones included, falls to
        // else and creates the cloud table.
        when (version) {
            // Rebuilds device_notification_state so the single battery pair becomes separate
            // headset and charge case columns; the two low columns allow NULL, which
            // findDeviceNotificationState keeps as null.
            0 -> db.execSQL(
                "CREATE TABLE IF NOT EXISTS device_notification_state_temp " +
                        "(device_uuid TEXT NOT NULL, display_name TEXT NOT NULL, " +
                        "is_firmware_update_available INTEGER NOT NULL, " +
                        "headset_battery_is_charging INTEGER NOT NULL, " +
                        "headset_battery_is_low INTEGER, " +
                        "charge_case_battery_is_charging INTEGER NOT NULL, " +
                        "charge_case_battery_is_low INTEGER, " +
                        "is_connected INTEGER NOT NULL, " +
                        "PRIMARY KEY(device_uuid))"
            )
            .also {
                // Needs the temp table created above. battery_is_charging and battery_is_low fill
                // the headset columns; the text '0' goes into an INTEGER column, where SQLite's
                // type affinity stores it as the integer 0, so each copied device starts with the
                // case not charging, and charge_case_battery_is_low, left out of the list, is
                // NULL.
                db.execSQL(
                    "INSERT INTO device_notification_state_temp " +
                            "(device_uuid, display_name, is_firmware_update_available, headset_battery_is_charging, headset_battery_is_low, charge_case_battery_is_charging, is_connected) " +
                            "SELECT device_uuid, display_name, is_firmware_update_available, battery_is_charging, battery_is_low, '0', is_connected FROM device_notification_state"
                ).also {
                    // The old table is dropped before the rename because the rename needs its name
                    // free.
                    db.execSQL("DROP TABLE device_notification_state ")
                        .also { db.execSQL("ALTER TABLE device_notification_state_temp RENAME TO device_notification_state ") }
                        .also {
                            // device_low_battery_shown is dropped and recreated empty, so every
                            // stored shown flag is lost and isLowBatteryNotificationShown reads
                            // false until a flag is set again; the two-column key keeps one flag
                            // per device and device_type.
                            db.execSQL("DROP TABLE device_low_battery_shown").also {
                                db.execSQL("CREATE TABLE IF NOT EXISTS device_low_battery_shown ( device_uuid TEXT NOT NULL, device_type TEXT NOT NULL, low_battery_shown INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(device_uuid, device_type)) ")
                            }
                        }
                }
            }
            // Existing rows read NULL in the added column.
            1 -> db.execSQL("ALTER TABLE device ADD COLUMN parent_device TEXT")
            2 -> {
                // Rebuilds device with uid as primary key; the copy below names every column, so
                // the column order of the old table does not matter.
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS deviceTmp " +
                            "(uid TEXT NOT NULL, device_name TEXT NOT NULL, is_online INTEGER NOT NULL, " +
                            "is_bricked INTEGER NOT NULL, is_paired INTEGER NOT NULL, " +
                            "is_registered INTEGER NOT NULL, last_connected_time INTEGER NOT NULL, " +
                            "connection_info TEXT, firmware_extended_version TEXT, " +
                            "component_version TEXT, pid_version TEXT, genes_guid TEXT, " +
                            "stack_version TEXT, tattoo_serial_number TEXT, tattoo_build_code TEXT, " +
                            "partition_info TEXT, current_language_id INTEGER NOT NULL, " +
                            "device_type TEXT, last_known_location TEXT, battery_status TEXT NOT NULL, " +
                            "product_info TEXT, images TEXT, user_guide_url TEXT, " +
                            "vendor TEXT, server_display_name TEXT, " +
                            "earbuds TEXT, parent_device TEXT, " +
                            "PRIMARY KEY(uid))"
                ).also {
                    // Requires device to have earbuds and parent_device, added by steps 16 and 1;
                    // SQLite rejects the whole statement if any named column is missing.
                    db.execSQL(
                        "INSERT INTO deviceTmp (uid, device_name, is_online, is_bricked, is_paired, is_registered, " +
                                "last_connected_time, connection_info, firmware_extended_version, component_version, " +

                                "pid_version, genes_guid, stack_version, tattoo_serial_number, tattoo_build_code, " +
                                "partition_info, current_language_id, device_type, last_known_location, " +
                                "battery_status, product_info, user_guide_url, vendor, server_display_name, earbuds, parent_device) " +
                                "SELECT uid, device_name, is_online, is_bricked, is_paired, is_registered, " +
                                "last_connected_time, connection_info, firmware_extended_version, component_version, " +
                                "pid_version, genes_guid, stack_version, tattoo_serial_number, tattoo_build_code, " +
                                "partition_info, current_language_id, device_type, last_known_location, " +
                                "battery_status, product_info, user_guide_url, vendor, server_display_name, earbuds, parent_device " +
                                "FROM device"
                    ).also {
                        // product_name is added after the rename, so it is outside the copy and
                        // every row starts with NULL there.
                        db.execSQL("DROP TABLE device ")
                            .also { db.execSQL("ALTER TABLE deviceTmp RENAME TO device ") }
                            .also { db.execSQL("ALTER TABLE device ADD COLUMN product_name TEXT ") }
                    }
                }
            }
            3 -> db.execSQL("ALTER TABLE device ADD COLUMN supported_commands TEXT")
            4 -> {
                // Copy location and earbud data out of the device rows, then rebuild the table without last_known_location
                db.execSQL("CREATE TABLE tmpDeviceLocationTable (genes TEXT, latitude REAL, longitude REAL, PRIMARY KEY(genes))")

                val gson = Gson()
                // The cursor is closed in the finally block even when a row throws, and before the
                // table it reads is dropped further down.
                val cursor = db.query("SELECT device_type, last_known_location, genes_guid, earbuds FROM device")
                // Indices are looked up once by name; each read below is wrapped so any exception
                // from it gives null instead of ending the loop.
                val colDeviceType = cursor.getColumnIndex("device_type")
                val colLocation = cursor.getColumnIndex("last_known_location")
                val colGenesGuid = cursor.getColumnIndex("genes_guid")
                val colEarbuds = cursor.getColumnIndex("earbuds")
                try {
                while (cursor.moveToNext()) {
                    val earbuds = try { cursor.getString(colEarbuds) } catch (e: Exception) { null }
                    val locationJson = try { cursor.getString(colLocation) } catch (e: Exception) { null }
                    // A location row is only considered when isMeaningfulGenes accepts the stored
                    // location text.
                    if (DeviceLocationSql.isMeaningfulGenes(locationJson)) {
                        val locationInfo = try {
                            // A parse failure leaves locationInfo null, which skips the insert at
                            // the end of this block.
                            gson.fromJson(locationJson, LocationInfo::class.java)
                        } catch (e: Exception) { null }

                        val deviceType = try { cursor.getString(colDeviceType) } catch (e: Exception) { null }
                        val genesGuid = try { cursor.getString(colGenesGuid) } catch (e: Exception) { null }
                        var genes: String? = null
                        // Earbuds devices take genes from one earbud in the earbuds JSON; every
                        // other device, or an Earbuds device whose earbuds text is rejected, takes
                        // genesGUID from the genes_guid JSON.
                        if (deviceType == "Earbuds" && DeviceLocationSql.isMeaningfulGenes(earbuds)) {
                            val earbudInfo = JSONObject(earbuds!!)
                            val leftEarbud = earbudInfo.optJSONObject("leftEarbudInfo")
                            var selectedEarbud = leftEarbud
                            // The left earbud is kept only when its connectionInfo has primary
                            // true; a missing left earbud, missing connectionInfo, or primary
                            // false or absent (optBoolean defaults to false) picks
                            // rightEarbudInfo. Example: leftEarbudInfo with connectionInfo primary
                            // false selects the right earbud.
                            if (leftEarbud == null || leftEarbud.optJSONObject("connectionInfo") == null || !leftEarbud.optJSONObject("connectionInfo").optBoolean("primary")) {
                                selectedEarbud = earbudInfo.optJSONObject("rightEarbudInfo")
                            }
                            // Safe calls give null genes when the chosen earbud or its
                            // extendedInfo is absent, and then no row is written.
                            genes = selectedEarbud?.optJSONObject("extendedInfo")?.optString("genes")
                        } else if (DeviceLocationSql.isMeaningfulGenes(genesGuid)) {
                            genes = JSONObject(genesGuid!!).optString("genesGUID")
                        }
                        // Both the genes value and the parsed location are needed for a row.
                        if (genes != null && locationInfo != null) {
                            DeviceLocationSql.insertLocationRow(db, genes, locationInfo.latitude, locationInfo.longitude)
                        }
                    }

                    // Runs for each row with accepted earbuds JSON, whatever its device_type and
                    // whether or not it had a location, passing each present part (left, right and
                    // renbeVexInfo) to insertGenesAndLocation.
                    if (DeviceLocationSql.isMeaningfulGenes(earbuds)) {
                        val root = JSONObject(earbuds!!)
                        val leftEarbud = root.optJSONObject("leftEarbudInfo")
                        if (leftEarbud != null) DeviceLocationSql.insertGenesAndLocation(leftEarbud, db)
                        val rightEarbud = root.optJSONObject("rightEarbudInfo")
                        if (rightEarbud != null) DeviceLocationSql.insertGenesAndLocation(rightEarbud, db)
                        val caseInfo = root.optJSONObject("renbeVexInfo")
                        if (caseInfo != null) DeviceLocationSql.insertGenesAndLocation(caseInfo, db)
                    }
                }
                } finally {
                    cursor.close()
                }
                // The copy below selects product_name and supported_commands from device, so steps
                // 2 and 3 must already have run on this database.
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS tmpDeviceTable " +
                            "(uid TEXT NOT NULL, device_name TEXT NOT NULL, is_online INTEGER NOT NULL, " +
                            "is_bricked INTEGER NOT NULL, is_paired INTEGER NOT NULL, " +
                            "is_registered INTEGER NOT NULL, last_connected_time INTEGER NOT NULL, " +
                            "connection_info TEXT, firmware_extended_version TEXT, " +
                            "component_version TEXT, pid_version TEXT, genes_guid TEXT, " +
                            "stack_version TEXT, tattoo_serial_number TEXT, tattoo_build_code TEXT, " +
                            "partition_info TEXT, current_language_id INTEGER NOT NULL, " +
                            "device_type TEXT, battery_status TEXT NOT NULL, " +
                            "product_info TEXT, images TEXT, user_guide_url TEXT, " +
                            "vendor TEXT, server_display_name TEXT, " +
                            "earbuds TEXT, parent_device TEXT, product_name TEXT, supported_commands TEXT, " +
                            "PRIMARY KEY(uid))"
                ).also {
                    db.execSQL(
                        "INSERT INTO tmpDeviceTable (uid, device_name, is_online, is_bricked, is_paired, is_registered, " +
                                "last_connected_time, connection_info, firmware_extended_version, component_version, " +
                                "pid_version, genes_guid, stack_version, tattoo_serial_number, tattoo_build_code, " +
                                "partition_info, current_language_id, device_type, battery_status, " +
                                "product_info, images, user_guide_url, vendor, server_display_name, earbuds, parent_device, " +
                                "product_name, supported_commands) " +
                                "SELECT uid, device_name, is_online, is_bricked, is_paired, is_registered, " +
                                "last_connected_time, connection_info, firmware_extended_version, component_version, " +
                                "pid_version, genes_guid, stack_version, tattoo_serial_number, tattoo_build_code, " +
                                "partition_info, current_language_id, device_type, battery_status, " +
                                "product_info, images, user_guide_url, vendor, server_display_name, earbuds, parent_device, " +
                                "product_name, supported_commands " +
                                "FROM device"
                    ).also {
                        // device is dropped before the rename so tmpDeviceTable can take its name;
                        // the loop above has already read last_known_location, which the new table
                        // lacks.
                        db.execSQL("DROP TABLE device ").also {
                            db.execSQL("ALTER TABLE tmpDeviceTable RENAME TO device ")
                        }
                    }
                }
            }
            5 -> db.execSQL("ALTER TABLE device ADD COLUMN device_app_support_state TEXT")
            6 -> db.execSQL("ALTER TABLE device ADD COLUMN device_color TEXT")
            7 -> {
                // settings is dropped with its rows and the empty policies table is created, keyed
                // by genes and deviceId; nothing is copied between them.
                db.execSQL("DROP TABLE settings ").also {
                    db.execSQL("CREATE TABLE IF NOT EXISTS policies (genes TEXT NOT NULL, deviceId TEXT NOT NULL, locked_settings TEXT NOT NULL,  PRIMARY KEY(genes, deviceId))")
                }
            }
            // SQLite only adds a NOT NULL column that has a non-null default, so every existing
            // row gets encrypted = 1.
            8 -> db.execSQL("ALTER TABLE device ADD COLUMN encrypted INTEGER NOT NULL DEFAULT 1")
            9 -> db.execSQL("ALTER TABLE device ADD COLUMN hardware_revision TEXT")
            10 -> {
                // SQLite adds one column per ALTER TABLE, so the three cloud columns take three
                // statements in this order.
                db.execSQL("ALTER TABLE cloud ADD COLUMN iotHostName TEXT").also {
                    db.execSQL("ALTER TABLE cloud ADD COLUMN iotDeviceId TEXT").also {
                        db.execSQL("ALTER TABLE cloud ADD COLUMN iotDeviceKey TEXT")
                    }
                }
            }
            // Renames locked_settings to settings_policy by copying into policies_temp, dropping
            // policies and renaming the copy; each row keeps its genes and deviceId key.
            11 -> db.execSQL(
                "CREATE TABLE IF NOT EXISTS policies_temp " +
                        "(genes TEXT NOT NULL, deviceId TEXT NOT NULL, " +
                        "settings_policy TEXT NOT NULL, PRIMARY KEY(genes, deviceId))"
            )
                .also { db.execSQL("INSERT INTO policies_temp ( genes, deviceId, settings_policy ) SELECT genes, deviceId, locked_settings FROM policies") }
                .also { db.execSQL("DROP TABLE policies").also { db.execSQL("ALTER TABLE policies_temp RENAME TO policies") } }
            12 -> db.execSQL("ALTER TABLE cloud ADD COLUMN userId TEXT")
            13 -> db.execSQL("ALTER TABLE cloud ADD COLUMN iotScope TEXT")
            // Drops cloud with its rows, including the columns added by steps 10, 12 and 13.
            14 -> db.execSQL("DROP TABLE cloud")
            15 -> db.execSQL("ALTER TABLE device ADD COLUMN component_version TEXT")
            16 -> db.execSQL("ALTER TABLE device ADD COLUMN earbuds TEXT")
            // Without IF NOT EXISTS this statement fails when settings already exists; the same
            // holds for creating cloud in the else branch.
            17 -> db.execSQL("CREATE TABLE settings (genes TEXT NOT NULL, locked_settings TEXT NOT NULL, PRIMARY KEY(genes))")
            18 -> db.execSQL("ALTER TABLE device ADD COLUMN device_type TEXT")
            else -> {
                db.execSQL("CREATE TABLE cloud (environment TEXT NOT NULL, iotHubUri TEXT NOT NULL, PRIMARY KEY(environment))")
            }
        }
    }
}
