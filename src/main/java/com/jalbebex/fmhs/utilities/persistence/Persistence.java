/*
 * Typed getters and setters for the app's stored settings, each passing a fixed key and default to
 * the shared PersistenceHelper. It covers an SCO started flag, a backtrack switch, the last
 * connected Bluetooth device, a wearing status and three location settings. Getters return the
 * default when nothing is stored. Two setters reject values outside their bounds, and
 * locationDefaults rewrites the location settings through those same setters.
 */
package com.jalbebex.fmhs.utilities.persistence;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

/**
 * Helper class for persisted data
 */
public class Persistence {
    private static final String TAG = Persistence.class.getSimpleName();

    /**
     * Each setting has a key string and a default returned when nothing is stored; numeric
     * settings also have inclusive MIN and MAX bounds checked by their setters.
     */
    public static final String SCO_STARTED = "SCO_STARTED";
    public static final boolean SCO_STARTED_DEFAULT = false;
    public static final String BACKTRACK_ENABLED = "BACKTRACK_ENABLED";
    public static final boolean BACKTRACK_ENABLED_DEFAULT = true;
    public static final String LOCATION_EVENTS_STORE_NUMBER = "LOCATION_EVENTS_STORE_NUMBER";
    public static final int LOCATION_EVENTS_STORE_NUMBER_DEFAULT = 50;
    public static final int LOCATION_EVENTS_STORE_NUMBER_MIN = 2;
    public static final int LOCATION_EVENTS_STORE_NUMBER_MAX = 200;
    public static final String LOCATION_ACCURACY_IN_METRES = "LOCATION_ACCURACY_IN_METRES";
    public static final int LOCATION_ACCURACY_IN_METRES_DEFAULT = 15;
    public static final int LOCATION_ACCURACY_IN_METRES_MIN = 10;
    public static final int LOCATION_ACCURACY_IN_METRES_MAX = 30;
    public static final String LOCATION_TYPES = "LOCATION_TYPES";
    public static final int LOCATION_TYPES_DEFAULT = 210;
    public static final String WEARING_STATUS = "LAST_CONNECTED_DEVICE";
    public static final int WEARING_STATUS_DEFAULT = 3;
    public static final String LAST_CONNECTED_DEVICE = "LAST_CONNECTED_DEVICE11";
    public static final String LAST_CONNECTED_DEVICE_DEFAULT = "";
    /**
     * Obtained once when the class loads and used by every method here.
     */
    static PersistenceHelper sPersistenceHelper = PersistenceHelper.get();


    public static void setScoStarted(Context context, boolean weStartedSco) {
        sPersistenceHelper.putBoolean(context, SCO_STARTED, weStartedSco);
    }

    public static boolean getScoStarted(Context context) {
        return sPersistenceHelper.getBoolean(context, SCO_STARTED,
                SCO_STARTED_DEFAULT);
    }

    public static void removeSco(Context context) {
        // Deletes the key so the next read returns the default false.
        sPersistenceHelper.remove(context, SCO_STARTED);
    }

    public static boolean getBacktrackEnabled(Context context) {
        return sPersistenceHelper.getBoolean(context, BACKTRACK_ENABLED,
                BACKTRACK_ENABLED_DEFAULT);
    }

    public static void setBacktrackEnabled(Context context, boolean isEnabled) {
        sPersistenceHelper.putBoolean(context, BACKTRACK_ENABLED, isEnabled);
    }

    /**
     * Only the device's address string is stored, so the device object is rebuilt from it on read.
     */
    public static void setLastConnectedDevice(Context context, BluetoothDevice device) {
        sPersistenceHelper.putString(context, LAST_CONNECTED_DEVICE, device.getAddress());
    }

    public static BluetoothDevice getLastConnectedDevice(Context context) {
        BluetoothDevice device = null;
        String address = sPersistenceHelper.getString(context, LAST_CONNECTED_DEVICE,
                LAST_CONNECTED_DEVICE_DEFAULT);
        // The empty default means no device was stored, and the method returns null without
        // touching the adapter.
        if (!address.isEmpty()) {
            BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            try {
                // An address the adapter rejects throws IllegalArgumentException, which is
                // swallowed so the method returns null instead.
                device = mBluetoothAdapter.getRemoteDevice(address);
            } catch (IllegalArgumentException e) {
            }

        }
        return device;
    }

    public static void removeLastConnectedDevice(Context context) {
        sPersistenceHelper.remove(context, LAST_CONNECTED_DEVICE);
    }

    public static void setWearingStatus(Context context, int status) {
        sPersistenceHelper.putInt(context, WEARING_STATUS, status);
    }

    public static int getWearingStatus(Context context) {
        return sPersistenceHelper.getInt(context, WEARING_STATUS,
                WEARING_STATUS_DEFAULT);
    }

    public static void removeWearingStatus(Context context) {
        sPersistenceHelper.remove(context, WEARING_STATUS);
    }

    public static int getLocationEventsNumber(Context context) {
        return sPersistenceHelper.getInt(context, LOCATION_EVENTS_STORE_NUMBER,
                LOCATION_EVENTS_STORE_NUMBER_DEFAULT);
    }

    public static void setLocationEventsNumber(Context context, int numberOfEvents) {
        // Bounds are inclusive: 2 and 200 are accepted, while 1 or 201 throws before anything is
        // written.
        if (numberOfEvents < LOCATION_EVENTS_STORE_NUMBER_MIN ||
                numberOfEvents > LOCATION_EVENTS_STORE_NUMBER_MAX)
        {
            throw new IllegalArgumentException();
        }

        sPersistenceHelper.putInt(context, LOCATION_EVENTS_STORE_NUMBER, numberOfEvents);
    }

    public static int getLocationAccuracyInMetres(Context context) {
        return sPersistenceHelper.getInt(context, LOCATION_ACCURACY_IN_METRES,
                LOCATION_ACCURACY_IN_METRES_DEFAULT);
    }

    public static void setLocationAccuracyInMetres(Context context, int accuracy) {
        // Accepts 10 to 30 metres inclusive; 9 or 31 throws and leaves the stored value unchanged.
        if (accuracy < LOCATION_ACCURACY_IN_METRES_MIN ||
                accuracy > LOCATION_ACCURACY_IN_METRES_MAX)
        {
            throw new IllegalArgumentException();
        }
        sPersistenceHelper.putInt(context, LOCATION_ACCURACY_IN_METRES, accuracy);
    }

    public static int getEventTypes(Context context){
        return sPersistenceHelper.getInt(context, LOCATION_TYPES, LOCATION_TYPES_DEFAULT);
    }

    public static void setEventTypes(Context context, int types){
        // Stored as given with no range check, unlike the count and accuracy setters.
        sPersistenceHelper.putInt(context, LOCATION_TYPES, types);
    }

    /**
     * Resets the three location settings in turn; each default lies within its bounds (50 in
     * 2..200, 15 in 10..30), so the range checks never throw here.
     */
    public static void locationDefaults(Context context){
        setEventTypes(context, LOCATION_TYPES_DEFAULT);
        setLocationAccuracyInMetres(context, LOCATION_ACCURACY_IN_METRES_DEFAULT);
        setLocationEventsNumber(context, LOCATION_EVENTS_STORE_NUMBER_DEFAULT);
    }
}
