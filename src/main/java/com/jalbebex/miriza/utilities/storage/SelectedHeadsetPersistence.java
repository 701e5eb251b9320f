package com.jalbebex.miriza.utilities.storage;

import android.content.Context;

import com.jalbebex.appcore.persistence.PersistenceInterface;
import com.jalbebex.appcore.persistence.PersistenceInterfaceFactory;

/**
 * Use to persist and retrieve Selected headset data.
 */
public class SelectedHeadsetPersistence {

    /**
     * Lazily created without a lock. The instance holds no data, because every value is read from
     * PersistenceInterfaceFactory.
     */
    private static SelectedHeadsetPersistence sInstance;

    private SelectedHeadsetPersistence() {
        // Private constructor.
    }

    /**
     * @param context The Context.
     * @return the headset raw friendly name.
     */
    public String getRawFriendlyName(Context context) {
        PersistenceInterface persistenceInterface = PersistenceInterfaceFactory.get();

        // Returns null until a raw friendly name has been stored.
        return persistenceInterface.getString(context, PersistenceKeys.RAW_FRIENDLY_NAME,
                PersistenceDefaultValues.DEFAULT_RAW_FRIENDLY_NAME);
    }

    /**
     * @param context The Context.
     * @param friendlyName The raw friendly name to store to disk.
     */
    public void setRawFriendlyName(Context context, String friendlyName) {
        PersistenceInterfaceFactory.get().putString(context, PersistenceKeys.RAW_FRIENDLY_NAME, friendlyName);
    }

    /**
     * @param context The Context.
     * @return the headset display name.
     */
    public String getDisplayName(Context context) {
        PersistenceInterface persistenceInterface = PersistenceInterfaceFactory.get();

        // Returns null until setDisplayName has been called, so callers must handle null.
        return persistenceInterface.getString(context, PersistenceKeys.DISPLAY_NAME,
                PersistenceDefaultValues.DISPLAY_NAME);
    }

    /**
     * @param context The Context.
     * @param displayName The headset display name to store to disk.
     */
    public void setDisplayName(Context context, String displayName) {
        PersistenceInterfaceFactory.get().putString(context, PersistenceKeys.DISPLAY_NAME, displayName);
    }

    /**
     * @param context The Context.
     * @return the headset Bluetooth MAC address.
     */
    public String getBluetoothAdress(Context context) {
        PersistenceInterface persistenceInterface = PersistenceInterfaceFactory.get();

        // Returns null while no address has been stored.
        return persistenceInterface.getString(context, PersistenceKeys.BLUETOOTH_MAC_ADRESS,
            PersistenceDefaultValues.DEFAULT_BLUETOOTH_MAC_ADRESS);
    }

    /**
     * @param context The Context.
     * @param headsetBluetoothMacAddress The headset Bluetooth MAC address to store to disk.
     */
    public void setBluetoothAdress(Context context, String headsetBluetoothMacAddress) {
        PersistenceInterfaceFactory.get().putString(context, PersistenceKeys.BLUETOOTH_MAC_ADRESS, headsetBluetoothMacAddress);
    }

    /**
     * @param context The Context.
     * @return true if the current device is paired, false otherwise.
     */
    public boolean isPaired(Context context) {
        // False until setPaired(context, true) has been stored.
        return PersistenceInterfaceFactory.get().getBoolean(context, PersistenceKeys.IS_PAIRED,
                PersistenceDefaultValues.DEFAULT_IS_PAIRED);
    }

    /**
     * @param context The Context.
     * @param isPaired Used to set whether paired.
     */
    public void setPaired(Context context, boolean isPaired) {
        PersistenceInterfaceFactory.get().putBoolean(context, PersistenceKeys.IS_PAIRED, isPaired);
    }

    /**
     * Queries the persistence interface to check if a friendly raw name is set.
     * @param context The Android context.
     * @return true if there is a friendly name, false otherwise.
     */

    public boolean containsRawFriendlyName(Context context) {
        // Tests whether the key exists instead of reading the value, so the result does not depend
        // on the null default.
        return PersistenceInterfaceFactory.get().contains(context, PersistenceKeys.RAW_FRIENDLY_NAME);
    }

    /**
     * Returns SelectedHeadsetPersistence instance.
     * @return SelectedHeadsetPersistence
     */
    public static SelectedHeadsetPersistence getInstance() {

        if (sInstance == null) {
            sInstance = new SelectedHeadsetPersistence();
        }
        return sInstance;
    }

    /**
     * Persistence keys.
     */
    private static class PersistenceKeys {
        private static final String RAW_FRIENDLY_NAME = "RAW_FRIENDLY_NAME";
        private static final String DISPLAY_NAME = "DISPLAY_NAME";
        private static final String IS_PAIRED = "IS_PAIRED";
        /**
         * These strings are stored as-is. Changing any of them makes previously stored values
         * unreachable.
         */
        private static final String BLUETOOTH_MAC_ADRESS = "BLUETOOTH_MAC_ADRESS";
    }

    /**
     * Persistence default values.
     */
    private static class PersistenceDefaultValues {
        private static final boolean DEFAULT_IS_PAIRED = false;
        /**
         * Every string default is null, so each string getter can return null.
         */
        private static final String DEFAULT_BLUETOOTH_MAC_ADRESS = null;
        private static final String DEFAULT_RAW_FRIENDLY_NAME = null;
        private static final String DISPLAY_NAME = null;
    }
}
