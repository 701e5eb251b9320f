/*
 * Caches FirmwareUpdate responses in SharedPreferences, keyed by request URL. Each entry is a
 * FirmwareCachedObject serialised to JSON, carrying an expiry time equal to the store time plus
 * mCacheExpirationTime. Every read goes through loadData, which copies the entry's expiry and JSON
 * into the json and expirationDate fields. isDataInCache and loadFromCache then judge those
 * fields, so the fields only reflect the most recently loaded URL. The test flag selects a
 * separate preferences file, which keeps test entries apart from real ones.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.firmwareupdate;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.firmware.FirmwareUpdate;

import java.io.IOException;

public class FirmwareCache {
    public static final String FIRMWARE_UPDATE_STORAGE = "firmware_request";
    public static final String FIRMWARE_REQUEST_TEST_STORAGE = "firmware_request_test";
    public static final String FIRMWARE_OBJECT_JSON = "firmwareObjectJson";
    private final ObjectMapper mapper;
    private final SharedPreferences sharedPref;
    /**
     * Holds the editor from the latest store call; a new one is taken on each store.
     */
    private SharedPreferences.Editor editor;
    /**
     * Filled by loadData for the URL last read. A null json or a zero expirationDate means no
     * usable entry was found.
     */
    private String json;
    private long expirationDate;
    private String url;
    /**
     * Time to live in milliseconds, added to the store time to compute each entry's expiry.
     */
    private long mCacheExpirationTime;

    public FirmwareCache(Context context, boolean test, long cacheExpirationTime) {
        if (test) {
            sharedPref = context.getSharedPreferences(FIRMWARE_REQUEST_TEST_STORAGE, Context
                    .MODE_PRIVATE);
        } else {
            sharedPref = context.getSharedPreferences(FIRMWARE_UPDATE_STORAGE, Context
                    .MODE_PRIVATE);
        }

        mapper = new ObjectMapper();
        expirationDate = 0;
        json = null;
        url = null;
        mCacheExpirationTime = cacheExpirationTime;
    }

    /**
     * Only entries stored after this call use the new value; entries already written keep their
     * saved expiry.
     */
    public void setCacheExpirationTime(long expirationTime) {
        mCacheExpirationTime = expirationTime;
    }

    public void clearCache() {
        // Clears whichever preferences file the constructor chose, test or real.
        sharedPref.edit().clear().apply();
    }

    /**
     * Returns false when serialisation fails; otherwise writes the entry and reports whether it
     * can be read back.
     */
    public boolean storeRequest(FirmwareUpdate data, String url) {
        editor = sharedPref.edit();

        try {
            FirmwareCachedObject storedFirmwareUpdated = new FirmwareCachedObject
                    (calculateExpirationDate(System.currentTimeMillis()), data);
            editor.putString(url, mapper.writeValueAsString(storedFirmwareUpdated));

        } catch (JsonProcessingException e) {
            e.printStackTrace();
            return false;
        }

        editor.apply();
        // apply updates the in-memory preferences at once, so this read-back sees the new entry
        // before the disk write finishes.
        return isDataInCache(url);
    }

    /**
     * Same as storeRequest, but expiry is computed from mockTime instead of the current clock, so
     * tests can produce entries that are already expired.
     */
    public boolean storeForTestRequest(FirmwareUpdate data, long mockTime, String url) {
        editor = sharedPref.edit();

        try {
            FirmwareCachedObject storedFirmwareUpdated = new FirmwareCachedObject
                    (calculateExpirationDate(mockTime), data);
            editor.putString(url, mapper.writeValueAsString(storedFirmwareUpdated));

        } catch (JsonProcessingException e) {
            e.printStackTrace();
            return false;
        }

        editor.apply();
        return isDataInCache(url);
    }

    private long calculateExpirationDate(long time) {
        // For example, a 3600000 ms lifetime stored at time 1000 gives an expiry of 3601000.
        return mCacheExpirationTime + time;
    }

    public boolean isDataInCache(String url) {
        loadData(url);
        // Expiry is not checked here, so an expired entry still counts as cached; only
        // loadFromCache rejects expired data.
        return !isDataEmpty();
    }

    public FirmwareUpdate loadFromCache(String url) {

        FirmwareUpdate update = null;

        loadData(url);

        // Returns null when the entry is missing, empty or expired, and also when the JSON fails
        // to parse.
        if (!isDataEmpty(expirationDate, json) && !cacheExpired(expirationDate)) {
            try {
                update = mapper.readValue(json, FirmwareUpdate.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return update;
    }

    private boolean cacheExpired(long expirationDate) {
        // Strictly greater, so an entry is still valid at the exact millisecond of its expiry.
        return System.currentTimeMillis() > expirationDate;
    }

    private boolean isDataEmpty() {
        // A null json with a nonzero expiry does not count as empty; only an empty string or a
        // zero expiry does.
        return (json != null && json.isEmpty()) || (expirationDate == 0);
    }

    private boolean isDataEmpty(long timestamp, String json) {
        return (json != null && json.isEmpty()) || (timestamp == 0);
    }

    private boolean isDataForUrlPresent(String url) {
        return sharedPref.contains(url);
    }

    private void loadData(String url) {

        // A missing key yields null, which leads to the reset branch below.
        String value = sharedPref.getString(url, null);

        FirmwareCachedObject dataLoad = null;

        if (value != null) {
            try {
                dataLoad = mapper.readValue(value, FirmwareCachedObject.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (dataLoad != null) {
            expirationDate = dataLoad.getExpirationDate();
            json = dataLoad.getJson();
        } else {
            // Reset when the key is absent or unreadable, so values from a previously loaded URL
            // are not reported for this one.
            expirationDate = 0;
            json = null;
        }
    }

    /**
     * Clears only the non-test preferences file, without needing an instance.
     */
    public static void clearFirmwareCache(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(FIRMWARE_UPDATE_STORAGE, Context
                .MODE_PRIVATE);
        sharedPref.edit().clear().apply();
    }
}
