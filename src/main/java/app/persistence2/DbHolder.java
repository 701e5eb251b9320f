package app.persistence2;

import android.content.Context;

import androidx.room.Room;

import app.location2.DeviceLocationSql;

import com.google.gson.Gson;
import com.jalbebex.miriza.persistence.model.db.Db;
import com.jalbebex.miriza.persistence.model.db.LensTypeConverter;

/**
 * Holds the app's one Db (binding 33 locks on INSTANCE, builds it once and keeps it in database).
 * Schema 13 to 14 is Db's own automatic migration; the others are DeviceLocationSql's.
 */
public final class DbHolder {
    public static final DbHolder INSTANCE = new DbHolder();

    /**
     * Volatile so that a database assigned on one thread is visible on the others.
     */
    public static volatile Db database;

    public static Db build(Context context) {
        return Room.databaseBuilder(context, Db.class, Db.NAME)
                .addTypeConverter(new LensTypeConverter(new Gson()))
                .addMigrations(DeviceLocationSql.MIGRATION_1_2, DeviceLocationSql.MIGRATION_2_3, DeviceLocationSql.MIGRATION_3_4,
                        DeviceLocationSql.MIGRATION_4_5, DeviceLocationSql.MIGRATION_5_6, DeviceLocationSql.MIGRATION_6_7,
                        DeviceLocationSql.MIGRATION_7_8, DeviceLocationSql.MIGRATION_8_9, DeviceLocationSql.MIGRATION_9_10,
                        DeviceLocationSql.MIGRATION_10_11, DeviceLocationSql.MIGRATION_11_12, DeviceLocationSql.MIGRATION_12_13,
                        DeviceLocationSql.MIGRATION_14_15, DeviceLocationSql.MIGRATION_15_16, DeviceLocationSql.MIGRATION_16_17,
                        DeviceLocationSql.MIGRATION_17_18, DeviceLocationSql.MIGRATION_18_19, DeviceLocationSql.MIGRATION_19_20,
                        DeviceLocationSql.MIGRATION_20_21)
                .build();
    }
}
