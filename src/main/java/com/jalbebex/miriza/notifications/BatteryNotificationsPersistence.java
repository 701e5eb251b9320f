/*
 * Stores and reads, per headset, whether the user wants battery notifications, through the shared
 * persistence interface from the factory. One lazily created instance is handed out by
 * getInstance. areEnabled delegates to areEnabledByUser, and setEnabledByUser writes under the
 * same address key, so a value written for one address is read back only for that address. An
 * address with nothing stored reads as enabled.
 */
package com.jalbebex.miriza.notifications;

import android.content.Context;

import com.jalbebex.appcore.persistence.PersistenceInterface;
import com.jalbebex.appcore.persistence.PersistenceInterfaceFactory;

public class BatteryNotificationsPersistence
{
    private static class PersistenceKeys
    {
        private static final String BATTERY_NOTIFICATIONS_ENABLED = "BATTERY_NOTIFICATIONS_ENABLED";
        private static final String OTHER_APPS_ARE_BLOCKING_US   = "OTHER_APPS_ARE_BLOCKING_US";
    }

    private static class PersistenceDefaultValues
    {
        /**
         * Fallback used by areEnabledByUser, so a headset that was never configured shows
         * notifications.
         */
        private static final boolean ARE_BATTERY_NOTIFICATIONS_ENABLED_BY_USER  = true;
        private static final boolean ARE_OTHER_JALBEBEX_APPS_BLOCKING_NOTIFICATIONS  = false;
    }

    private static BatteryNotificationsPersistence sInstance;

    // ==========================================================================
    public synchronized boolean areEnabled(Context context, String pairedBTAddress)
    {
        // Synchronized wrapper; the user setting is the only condition checked.
        return areEnabledByUser(context, pairedBTAddress);
    }

    // The headset address itself is used as the persistence key
    public boolean areEnabledByUser(Context context, String headsetMacAddress)
    {
        final PersistenceInterface persistenceInterface = PersistenceInterfaceFactory.get();
        return  persistenceInterface.getBoolean(context,
                                                headsetMacAddress,
                                                 PersistenceDefaultValues.ARE_BATTERY_NOTIFICATIONS_ENABLED_BY_USER);
    }

    public void setEnabledByUser(Context context, boolean enabled, String pairedBTAddress)
    {
        final PersistenceInterface persistenceInterface = PersistenceInterfaceFactory.get();
        // Writes under the address itself, the key areEnabledByUser reads, so the address passed
        // here must match the one passed there.
        persistenceInterface.putBoolean(context, pairedBTAddress, enabled);
    }
	// ==========================================================================

    //------------------------------------------------------------
    // Singleton implementation
    //------------------------------------------------------------
    private BatteryNotificationsPersistence(){}

    public static BatteryNotificationsPersistence getInstance()
    {
        // Created on the first call and reused after, so every caller shares one object.
        if (sInstance == null)
                sInstance = new BatteryNotificationsPersistence();

        return sInstance;
    }
    //------------------------------------------------------------
}
