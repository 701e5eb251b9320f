/*
 * Defines the schema migration steps and the helpers that write a device's genes text and
 * coordinates into tmpDeviceLocationTable. insertGenesAndLocation takes genes from the
 * extendedInfo object and coordinates from the locationInfo object of a JSON record. It then
 * passes them to insertLocationRow, which writes one row through execSQL on the database it is
 * given. isMeaningfulGenes is a separate text check on a genes value.
 */
package app.location2;

import app.notify.DatabaseMigration;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.text.StringsKt;

public abstract class DeviceLocationSql {

    /**
     * Each constant's first two arguments are the schema versions it upgrades from and to,
     * matching its field name; the third argument is passed to DatabaseMigration as given.
     */
    public static final DatabaseMigration MIGRATION_1_2 = new DatabaseMigration(1, 2, 10);
    public static final DatabaseMigration MIGRATION_2_3 = new DatabaseMigration(2, 3, 12);
    public static final DatabaseMigration MIGRATION_3_4 = new DatabaseMigration(3, 4, 13);
    public static final DatabaseMigration MIGRATION_4_5 = new DatabaseMigration(4, 5, 14);
    public static final DatabaseMigration MIGRATION_5_6 = new DatabaseMigration(5, 6, 15);
    public static final DatabaseMigration MIGRATION_6_7 = new DatabaseMigration(6, 7, 16);
    public static final DatabaseMigration MIGRATION_7_8 = new DatabaseMigration(7, 8, 17);
    public static final DatabaseMigration MIGRATION_8_9 = new DatabaseMigration(8, 9, 18);
    public static final DatabaseMigration MIGRATION_9_10 = new DatabaseMigration(9, 10, 19);
    public static final DatabaseMigration MIGRATION_10_11 = new DatabaseMigration(10, 11, 1);
    public static final DatabaseMigration MIGRATION_11_12 = new DatabaseMigration(11, 12, 2);
    public static final DatabaseMigration MIGRATION_12_13 = new DatabaseMigration(12, 13, 3);
    public static final DatabaseMigration MIGRATION_14_15 = new DatabaseMigration(14, 15, 4);
    public static final DatabaseMigration MIGRATION_15_16 = new DatabaseMigration(15, 16, 5);
    public static final DatabaseMigration MIGRATION_16_17 = new DatabaseMigration(16, 17, 6);
    public static final DatabaseMigration MIGRATION_17_18 = new DatabaseMigration(17, 18, 7);
    public static final DatabaseMigration MIGRATION_18_19 = new DatabaseMigration(18, 19, 8);
    public static final DatabaseMigration MIGRATION_19_20 = new DatabaseMigration(19, 20, 9);
    public static final DatabaseMigration MIGRATION_20_21 = new DatabaseMigration(20, 21, 11);

    /**
     * Rejects null, empty, and the text "null" as checked by StringsKt.equals with its flag
     * set; any other string, including whitespace, counts as meaningful.
     */
    public static final boolean isMeaningfulGenes(String value) {
        // The ternary yields 1 for a rejected value, and the comparison with 0 inverts that. For
        // "NULL" the case-insensitive equals matches, giving 1 and so false, while "abc" gives 0
        // and so true.
        return (value == null || value.length() == 0 || StringsKt.equals(value, "null", true) ? 1 : 0) == 0;
    }

    public static final void insertLocationRow(SupportSQLiteDatabase databaseWriter, String genes, double latitude, double longitude) {
        // Escape single quotes so the value stays inside its SQL string literal
        String escapedGenes = genes == null ? null : genes.replace("'", "''");
        // Coordinates are appended with Java's double-to-text conversion, for example 52.5 and
        // -1.25. Under INSERT OR IGNORE, a row that breaks a table constraint is dropped without
        // raising an error.
        databaseWriter.execSQL("INSERT OR IGNORE INTO tmpDeviceLocationTable (genes, latitude, longitude) VALUES ('" + escapedGenes + "', " + latitude + ", " + longitude + ")");
    }

    public static final void insertGenesAndLocation(JSONObject json, SupportSQLiteDatabase databaseWriter) throws JSONException {
        String genes;
        JSONObject extendedInfo = json.optJSONObject("extendedInfo");
        // Genes is read only when extendedInfo is an object. optString gives empty text, not null,
        // for a missing key, so an extendedInfo without genes still goes on with empty genes.
        if (extendedInfo == null || (genes = extendedInfo.optString("genes")) == null) {
            genes = null;
        }
        JSONObject locationInfo = json.optJSONObject("locationInfo");
        // Nothing is written when either the genes text or the location object is absent.
        if (genes == null || locationInfo == null) {
            return;
        }
        // getDouble throws JSONException when latitude or longitude is missing or not a number, so
        // the method exits before any row is written.
        insertLocationRow(databaseWriter, genes, locationInfo.getDouble("latitude"), locationInfo.getDouble("longitude"));
    }
}
