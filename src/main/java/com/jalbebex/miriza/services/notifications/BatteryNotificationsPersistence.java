package com.jalbebex.miriza.services.notifications;

import android.content.Context;

import com.jalbebex.appcore.persistence.PersistenceInterface;
import com.jalbebex.appcore.persistence.PersistenceInterfaceFactory;

/**
 * Process-wide singleton that stores the notification preference per headset.
 */
public class BatteryNotificationsPersistence {

    private static BatteryNotificationsPersistence sInstance = null;

    /**
     * @return true if the battery status is enabled for the given headset
     * @see #areEnabledByUser(android.content.Context, String)
     */
    public synchronized boolean areEnabled(final Context context, final String headsetMacAddress) {
        return areEnabledByUser(context, headsetMacAddress);
    }

    /**
     * @return true if the user wants to have notifications for the given headset
     */
    public boolean areEnabledByUser(final Context context, final String headsetMacAddress) {
        // Defaults to true when nothing is stored for this address.
        final boolean areEnabled = PersistenceInterfaceFactory.get()
                .getBoolean(context, headsetMacAddress, PersistenceDefaultValues.ARE_BATTERY_NOTIFICATIONS_ENABLED_BY_USER);
        return areEnabled;
    }

    /**
     * @param areEnabled true if the user wanted to allow the battery status to be displayed on the device
     *                   for the given headset.
     */
    public void setEnabledByUser(final Context context, final boolean areEnabled, final String headsetMacAddress) {
        final PersistenceInterface persistenceInterface = PersistenceInterfaceFactory.get();
        // Stored under the MAC address itself as the key, which is the same key areEnabledByUser
        // reads.
        persistenceInterface.putBoolean(context, headsetMacAddress,
                areEnabled);
    }

    private BatteryNotificationsPersistence() {

    }

    public static BatteryNotificationsPersistence getInstance() {
        if (sInstance == null) {
            sInstance = new BatteryNotificationsPersistence();
        }
        return sInstance;
    }

    private static class PersistenceKeys {

        private static final String BATTERY_NOTIFICATIONS_ENABLED = "BATTERY_NOTIFICATIONS_ENABLED";

        private static final String OTHER_APPS_ARE_BLOCKING_US = "OTHER_APPS_ARE_BLOCKING_US";
    }

    private static class PersistenceDefaultValues {

        private static final boolean ARE_BATTERY_NOTIFICATIONS_ENABLED_BY_USER = true;

        private static final boolean ARE_OTHER_JALBEBEX_APPS_BLOCKING_NOTIFICATIONS = false;
    }

}
