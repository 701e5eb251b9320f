/*
 * Stores and reads the selected headset's raw friendly name, display name, Bluetooth address and
 * paired flag through the persistence interface returned by PersistenceInterfaceFactory, each
 * under a fixed string key. Callers get the one shared instance from getInstance and pass a
 * Context to every getter and setter. Each call fetches the interface from the factory again
 * instead of keeping it. The three string values read as null, and the paired flag as false, until
 * something has been stored under their keys.
 */
package com.jalbebex.miriza.storage;

import android.content.Context;

import com.jalbebex.appcore.persistence.PersistenceInterface;
import com.jalbebex.appcore.persistence.PersistenceInterfaceFactory;

public class SelectedHeadsetPersistence {

    /**
     * Created lazily by getInstance on its first call and returned by every later call. The class
     * keeps no other state.
     */
    private static SelectedHeadsetPersistence sInstance;

    private SelectedHeadsetPersistence() {
        // Intentionally left empty
    }

    public String getRawFriendlyName(Context context) {
        PersistenceInterface persistenceInterface = PersistenceInterfaceFactory.get();
        // Returns null when no name was stored, so callers must handle null.
        // containsRawFriendlyName checks for the key itself.
        return persistenceInterface.getString(context, PersistenceKeys.RAW_FRIENDLY_NAME,
                PersistenceDefaultValues.DEFAULT_RAW_FRIENDLY_NAME);
    }

    public void setRawFriendlyName(Context context, String rawFriendlyName) {
        PersistenceInterfaceFactory.get().putString(context, PersistenceKeys.RAW_FRIENDLY_NAME,
                rawFriendlyName);
    }

    public String getDisplayName(Context context) {
        PersistenceInterface persistenceInterface = PersistenceInterfaceFactory.get();
        return persistenceInterface
                .getString(context, PersistenceKeys.DISPLAY_NAME, PersistenceDefaultValues
                        .DISPLAY_NAME);
    }

    public void setDisplayName(Context context, String displayName) {
        PersistenceInterfaceFactory.get().putString(context, PersistenceKeys.DISPLAY_NAME,
                displayName);
    }

    public String getBluetoothAdress(Context context) {
        PersistenceInterface persistenceInterface = PersistenceInterfaceFactory.get();
        return persistenceInterface
                .getString(context, PersistenceKeys.BLUETOOTH_MAC_ADRESS, PersistenceDefaultValues
                        .DEFAULT_BLUETOOTH_MAC_ADRESS);
    }

    public void setBluetoothAdress(Context context, String headsetBluetoothMacAddress) {
        PersistenceInterfaceFactory.get().putString(context, PersistenceKeys.BLUETOOTH_MAC_ADRESS,
                headsetBluetoothMacAddress);
    }

    /**
     * Reads false until setPaired has stored a value.
     */
    public boolean isPaired(Context context) {
        return PersistenceInterfaceFactory.get().getBoolean(context, PersistenceKeys.IS_PAIRED,
                PersistenceDefaultValues.DEFAULT_IS_PAIRED);
    }

    public void setPaired(Context context, boolean isPaired) {
        PersistenceInterfaceFactory.get().putBoolean(context, PersistenceKeys.IS_PAIRED, isPaired);
    }

    /**
     * Checks only whether the key exists, not what its value is.
     */
    public boolean containsRawFriendlyName(Context context) {
        return PersistenceInterfaceFactory.get().contains(context, PersistenceKeys
                .RAW_FRIENDLY_NAME);
    }

    public static SelectedHeadsetPersistence getInstance() {
        if (sInstance == null) {
            sInstance = new SelectedHeadsetPersistence();
        }
        return sInstance;
    }

    /**
     * Keys under which each value is stored. Renaming one leaves values saved under the old key
     * unreadable through this class.
     */
    private static class PersistenceKeys {
        private static final String RAW_FRIENDLY_NAME = "RAW_FRIENDLY_NAME";
        private static final String DISPLAY_NAME = "DISPLAY_NAME";
        private static final String BLUETOOTH_MAC_ADRESS = "BLUETOOTH_MAC_ADRESS";
        private static final String IS_PAIRED = "IS_PAIRED";
    }

    private static class PersistenceDefaultValues {
        private static final String DEFAULT_RAW_FRIENDLY_NAME = null;
        private static final String DISPLAY_NAME = null;
        private static final String DEFAULT_BLUETOOTH_MAC_ADRESS = null;
        private static final boolean DEFAULT_IS_PAIRED = false;
    }
}
