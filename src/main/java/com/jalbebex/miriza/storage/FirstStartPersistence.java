/*
 * Wraps a set of one-time boolean flags and an app-version marker, all read and written through
 * the shared persistence interface under the keys in the nested PersistenceKeys class. Every flag
 * getter passes DEFAULT_FIRST_START as its default, so each flag reads true until its setter
 * stores a value. The version methods are static and compare a version passed in by the caller
 * with the stored one. The flag methods go through a lazily created singleton that holds no state.
 */
package com.jalbebex.miriza.storage;

import android.content.Context;

import com.jalbebex.appcore.persistence.PersistenceInterface;
import com.jalbebex.appcore.persistence.PersistenceInterfaceFactory;

public class FirstStartPersistence {
    private static FirstStartPersistence sInstance;

    private FirstStartPersistence() {
    }

    public static FirstStartPersistence getInstance() {
        if (sInstance == null) {
            sInstance = new FirstStartPersistence();
        }

        return sInstance;
    }

    public boolean isFirstStart(Context context) {
        return PersistenceInterfaceFactory.get().getBoolean(context, PersistenceKeys.FIRST_START, PersistenceDefaultValues.DEFAULT_FIRST_START);
    }

    public static void setCurrentAppVersion(Context context, int currentVersion) {
        PersistenceInterface persistenceInterface = PersistenceInterfaceFactory.get();
        persistenceInterface.putInt(context, PersistenceKeys.FIRST_START_AFTER_UPDATE, currentVersion);
    }

    /**
     * The caller's currentVersion doubles as the default, so before any version is stored this
     * returns the argument unchanged.
     */
    public static int getCurrentAppVersion(Context context, int currentVersion) {
        PersistenceInterface persistenceInterface = PersistenceInterfaceFactory.get();
        return persistenceInterface.getInt(context, PersistenceKeys.FIRST_START_AFTER_UPDATE, currentVersion);
    }

    /**
     * An absent value reads as -1, so any version of 0 or more counts as a first launch after
     * update until setCurrentAppVersion records it. For example, stored 12 with current 13 gives
     * true and current 12 gives false, and a stored value above current also gives false.
     */
    public static boolean isFirstLaunchAfterUpdate(Context context, int currentVersion) {
        PersistenceInterface persistenceInterface = PersistenceInterfaceFactory.get();
        int pastVersion = persistenceInterface.getInt(context, PersistenceKeys.FIRST_START_AFTER_UPDATE, -1);
        return currentVersion > pastVersion;
    }

    public boolean isFirstHomeScreenShown(Context context) {
        return PersistenceInterfaceFactory.get().getBoolean(context, PersistenceKeys.FIRST_HOME_SCREEN_DISPLAY, PersistenceDefaultValues.DEFAULT_FIRST_START);
    }

    public boolean isFirstNotification(Context context) {
        return PersistenceInterfaceFactory.get().getBoolean(context, PersistenceKeys.FIRST_NOTIFICATION, PersistenceDefaultValues.DEFAULT_FIRST_START);
    }

    /**
     * Returns true until setShowHeadsetBatteryFeatureDialog stores false, so by default the dialog
     * is reported as due.
     */
    public boolean showHeadsetBatteryFeatureDialog(Context context) {
        return PersistenceInterfaceFactory.get().getBoolean(context, PersistenceKeys.HEADSET_BATTERY_FEATURE_DIALOG, PersistenceDefaultValues.DEFAULT_FIRST_START);
    }

	public boolean showNoBatteryStatusDialog(Context context) {
        return PersistenceInterfaceFactory.get().getBoolean(context, PersistenceKeys.NO_BATTERY_STATUS_DIALOG, PersistenceDefaultValues.DEFAULT_FIRST_START);
    }

    public void setFirstStart(Context context, boolean firstStart) {
        PersistenceInterfaceFactory.get().putBoolean(context, PersistenceKeys.FIRST_START, firstStart);
    }

    /**
     * Writes the FIRST_HOME_SCREEN_DISPLAY key that isFirstHomeScreenShown reads, so the stored
     * value is exactly what that getter returns.
     */
    public void setFirstHomeScreenShow(Context context, boolean firstStart) {
        PersistenceInterfaceFactory.get().putBoolean(context, PersistenceKeys.FIRST_HOME_SCREEN_DISPLAY, firstStart);
    }

    public void setFirstNotification(Context context, boolean firstStart) {
        PersistenceInterfaceFactory.get().putBoolean(context, PersistenceKeys.FIRST_NOTIFICATION, firstStart);
    }

    public void setShowHeadsetBatteryFeatureDialog(Context context, boolean firstStart) {
        PersistenceInterfaceFactory.get().putBoolean(context, PersistenceKeys.HEADSET_BATTERY_FEATURE_DIALOG, firstStart);
    }

    public void setShowNoBatteryStatusDialog(Context context, boolean firstStart) {
        PersistenceInterfaceFactory.get().putBoolean(context, PersistenceKeys.NO_BATTERY_STATUS_DIALOG, firstStart);
    }

    /**
     * These strings are the stored keys, so renaming one leaves earlier values unreachable and the
     * flag falls back to its default.
     */
    private static class PersistenceKeys {

	    private static final String FIRST_START = "FIRST_START";
        private static final String FIRST_HOME_SCREEN_DISPLAY = "FIRST_HOME_SCREEN_DISPLAY";
        private static final String FIRST_NOTIFICATION = "FIRST_NOTIFICATION";
        private static final String HEADSET_BATTERY_FEATURE_DIALOG = "HEADSET_BATTERY_FEATURE_DIALOG";
        private static final String NO_BATTERY_STATUS_DIALOG = "NO_BATTERY_STATUS_DIALOG";
        private static final String FIRST_START_AFTER_UPDATE = "FIRST_START_AFTER_UPDATE";
    }

    private static class PersistenceDefaultValues {

	    /**
	     * Serves as the default for every boolean flag in the outer class, not only FIRST_START.
	     */
	    private static final boolean DEFAULT_FIRST_START = true;

    }
}
