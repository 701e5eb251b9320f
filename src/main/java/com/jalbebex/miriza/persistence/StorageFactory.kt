package com.jalbebex.miriza.persistence

import android.content.Context

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.google.gson.Gson
import com.jalbebex.miriza.coverage.Generated
import com.jalbebex.miriza.logger.LensLogger
import com.jalbebex.miriza.persistence.model.dao.SettingsDao_Impl
import com.jalbebex.miriza.persistence.model.db.Db
import com.jalbebex.miriza.persistence.model.db.LensTypeConverter
import com.jalbebex.miriza.persistence.repository.CloudStoreRepository
import com.jalbebex.miriza.persistence.repository.DeviceListStoreRepository
import com.jalbebex.miriza.persistence.repository.SettingsStoreRepository

@Generated
object StorageFactory {

    private val FROM_1_TO_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE cloud ADD COLUMN iotHostName TEXT")

            database.execSQL("ALTER TABLE cloud ADD COLUMN iotDeviceId TEXT")

            database.execSQL("ALTER TABLE cloud ADD COLUMN iotDeviceKey TEXT")
        }
    }

    private val FROM_2_TO_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE cloud ADD COLUMN userId TEXT")
        }
    }

    private val FROM_3_TO_4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE cloud ADD COLUMN iotScope TEXT")
        }
    }

    private val FROM_4_TO_5 = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("DROP TABLE cloud")
        }
    }

    private val FROM_5_TO_6 = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE device ADD COLUMN component_version TEXT")
        }
    }

    private val FROM_6_TO_7 = object : Migration(6, 7) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE device ADD COLUMN earbuds TEXT")
        }
    }

    private val FROM_7_TO_8 = object : Migration(7, 8) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE settings (genes TEXT NOT NULL, locked_settings TEXT NOT NULL, PRIMARY KEY(genes))")
        }
    }

    private val FROM_8_TO_9 = object : Migration(8, 9) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE device ADD COLUMN device_type TEXT")
        }
    }

    private val FROM_9_TO_10 = object : Migration(9, 10) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE cloud (environment TEXT NOT NULL, iotHubUri TEXT NOT NULL, PRIMARY KEY(environment))")
        }
    }

    private val FROM_10_TO_11 = object : Migration(10, 11) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE device ADD COLUMN parent_device TEXT")
        }
    }

    private var db: Db? = null
    private fun db(context: Context): Db {
        if (db == null) {
            db = Room.databaseBuilder(
                context,
                Db::class.java, "LensAndroidClient.db"
            )
                .addTypeConverter(LensTypeConverter(Gson()))
                .addMigrations(
                    FROM_1_TO_2, FROM_2_TO_3, FROM_3_TO_4, FROM_4_TO_5, FROM_5_TO_6, FROM_6_TO_7, FROM_7_TO_8,
                    FROM_8_TO_9, FROM_9_TO_10, FROM_10_TO_11
                )
                .build()
        }
        return db!!
    }

    fun initStore(lensLogger: LensLogger, context: Context): Storage {

        val deviceListRepository = DeviceListStoreRepository(db(context).deviceDao())
        val settingsRepository = SettingsStoreRepository(SettingsDao_Impl(db(context)))
        val cloudRepository = CloudStoreRepository(db(context).cloudDao())
        return Storage(lensLogger, deviceListRepository, settingsRepository, cloudRepository)
    }
}
