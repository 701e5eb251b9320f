/*
 * Holds the last-updated time, version, updater and updater digest from twin metadata. The
 * constructor parses a UTC timestamp string into a Date, and toJson writes the non-null fields
 * back out as a JSON object with dollar-prefixed keys. Construction fails unless a version or a
 * parseable time is supplied.
 */
package app.twin;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import app.ui.common.UiHelpers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class TwinMetadata {
    public Date lastUpdated;
    public String lastUpdatedBy;
    public String lastUpdatedByDigest;
    public final Integer lastUpdatedVersion;

    public TwinMetadata(String dateTime, Integer version, String updatedBy, String updatedByDigest) {
        if (!UiHelpers.isNullOrEmpty(dateTime)) {
            int marker = DateFormatter.marker;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            if (dateTime == null || dateTime.isEmpty()) {
                throw new IllegalArgumentException("date is null, empty, or invalid");
            }
            try {
                // Splitting on a dot, comma or Z yields the whole-second part and an optional
                // fraction. Java drops trailing empty pieces, so a bare trailing Z leaves one
                // part. A third part means more than one separator and is rejected.
                String[] parts = dateTime.split("[.,Z]");
                if (parts.length > 2) {
                    throw new IllegalArgumentException("invalid time:".concat(dateTime));
                }
                // fractional seconds, truncated to milliseconds
                int millis = 0;
                // Only the first three fraction digits count, and shorter fractions are scaled up:
                // "5" gives 5 * 10^2 = 500 ms, "12" gives 120, and "123456" gives 123. A non-digit
                // fraction throws NumberFormatException, which is itself an
                // IllegalArgumentException.
                if (parts.length == 2 && !parts[1].isEmpty()) {
                    int digits = Math.min(parts[1].length(), 3);
                    millis = Integer.parseInt(parts[1].substring(0, digits)) * ((int) Math.pow(10.0d, 3 - digits));
                }
                // The whole-second part is parsed as UTC and the millisecond offset is added. A
                // ParseException becomes an IllegalArgumentException below.
                this.lastUpdated = new Date(simpleDateFormat.parse(parts[0]).getTime() + millis);
            } catch (ParseException e) {
                throw new IllegalArgumentException("invalid time:".concat(dateTime));
            }
        }
        if (updatedBy != null) {
            this.lastUpdatedBy = updatedBy;
        }
        if (updatedByDigest != null) {
            this.lastUpdatedByDigest = updatedByDigest;
        }
        // The version may be null, but only if a date was parsed; otherwise the next check throws.
        this.lastUpdatedVersion = version;
        if (version == null && this.lastUpdated == null) {
            throw new IllegalArgumentException("no valid data to create a TwinMetadata.");
        }
    }

    /**
     * Only non-null fields are written, so metadata built from a version alone yields a single
     * $lastUpdatedVersion entry.
     */
    public final JsonObject toJson() {
        JsonObject json = new JsonObject();
        Date date = this.lastUpdated;
        if (date != null) {
            json.addProperty("$lastUpdated", DateFormatter.format(date));
        }
        Integer version = this.lastUpdatedVersion;
        if (version != null) {
            json.add("$lastUpdatedVersion", new JsonPrimitive(version));
        }
        String updatedBy = this.lastUpdatedBy;
        if (updatedBy != null) {
            json.addProperty("$lastUpdatedBy", updatedBy);
        }
        String updatedByDigest = this.lastUpdatedByDigest;
        if (updatedByDigest != null) {
            json.addProperty("$lastUpdatedByDigest", updatedByDigest);
        }
        return json;
    }

    @Override
    public final String toString() {
        return toJson().toString();
    }
}
