package com.jalbebex.miriza.utilities.storage;

import android.content.Context;

import com.jalbebex.appcore.persistence.PersistenceInterfaceFactory;

/**
 * One-time screen and dialog flags kept through PersistenceInterfaceFactory. Every flag reads true
 * until a value is stored.
 */
public class FirstStartPersistence {

   private static FirstStartPersistence sInstance;

   private FirstStartPersistence() {
        // Private constructor.
   }

   /**
    * Lazily created without a lock. The instance holds no data, because all values live in
    * persistence.
    */
   public static FirstStartPersistence getInstance() {

       if(sInstance == null) {
           sInstance = new FirstStartPersistence();
       }

       return sInstance;
   }

   /**
    * True until setFirstStart stores false.
    */
   public boolean isFirstStart(Context context) {
        return PersistenceInterfaceFactory.get().getBoolean(context, PersistenceKeys.FIRST_START, PersistenceDefaultValues.DEFAULT_FIRST_START);
   }
    /**
     * Returns whether it is the first time the Home Screen is shown. Returns true if the application is being opened for the first time.
     * @param context The Android context.
     * @return true if it is the first Home Screen show time, false otherwise.
     */
    public boolean isFirstHomeScreenShown(Context context) {
        // All five getters share DEFAULT_FIRST_START, so changing that constant changes the
        // default of every flag.
        return PersistenceInterfaceFactory.get().getBoolean(context, PersistenceKeys.FIRST_HOME_SCREEN_DISPLAY,
                PersistenceDefaultValues.DEFAULT_FIRST_START);
    }

    /**
     * True until setFirstNotification stores false.
     */
    public boolean isFirstNotification(Context context) {
        return PersistenceInterfaceFactory.get().getBoolean(context, PersistenceKeys.FIRST_NOTIFICATION,
                PersistenceDefaultValues.DEFAULT_FIRST_START);
    }

    /**
     * Returns whether the Headset Battery Feature dialog should be shown. Returns true if nothing has been stored yet.
     * @param context The Android context.
     * @return true if the dialog should be shown, false otherwise.
     */
    public boolean showHeadsetBatteryFeatureDialog(Context context) {
        return PersistenceInterfaceFactory.get().getBoolean(context, PersistenceKeys.HEADSET_BATTERY_FEATURE_DIALOG,
                PersistenceDefaultValues.DEFAULT_FIRST_START);
    }

    /**
     * Returns true if we should show a warning that battery status is not received from the headset
     * @param context The Android context.
     * @return true if the warning should be shown, false otherwise
     */
    public boolean showNoBatteryStatusDialog(Context context) {
        return PersistenceInterfaceFactory.get().getBoolean(context, PersistenceKeys.NO_BATTERY_STATUS_DIALOG,
                PersistenceDefaultValues.DEFAULT_FIRST_START);
    }

    /**
     * Storing false makes isFirstStart return false from then on.
     */
    public void setFirstStart(Context context, boolean isFirstStart){
        PersistenceInterfaceFactory.get().putBoolean(context, PersistenceKeys.FIRST_START, isFirstStart);
    }

    /**
     * The parameter is named isFirstStart, but this writes the FIRST_HOME_SCREEN_DISPLAY flag read
     * by isFirstHomeScreenShown.
     */
    public void setFirstHomeScreenShow(Context context, boolean isFirstStart){
        PersistenceInterfaceFactory.get().putBoolean(context, PersistenceKeys.FIRST_HOME_SCREEN_DISPLAY, isFirstStart);
    }

    /**
     * Writes the FIRST_NOTIFICATION flag read by isFirstNotification.
     */
    public void setFirstNotification(Context context, boolean isFirstStart){
        PersistenceInterfaceFactory.get().putBoolean(context, PersistenceKeys.FIRST_NOTIFICATION, isFirstStart);
    }

    /**
     * Use to set whether the Headset Battery Feature dialog should be shown
     * @param context The Android context
     * @param showHeadsetBatteryFeature true if it should be shown, false otherwise.
     */
    public void setShowHeadsetBatteryFeatureDialog(Context context, boolean showHeadsetBatteryFeature){
        PersistenceInterfaceFactory.get().putBoolean(context, PersistenceKeys.HEADSET_BATTERY_FEATURE_DIALOG, showHeadsetBatteryFeature);
    }

    /**
     * Stores whether warning dialog that battery status has not been received should show
     * @param context The Android context
     * @param showNoBatteryStatusDialog true if the box should be shown, false otherwise.
     */
    public void setShowNoBatteryStatusDialog(Context context, boolean showNoBatteryStatusDialog){
        PersistenceInterfaceFactory.get().putBoolean(context, PersistenceKeys.NO_BATTERY_STATUS_DIALOG, showNoBatteryStatusDialog);
    }

    /**
     * Persistence keys.
     */
    private static class PersistenceKeys {
        /**
         * These strings are the stored names. Renaming one makes existing installs read the
         * default true again.
         */
        private static final String FIRST_START = "FIRST_START";
        private static final String FIRST_HOME_SCREEN_DISPLAY = "FIRST_HOME_SCREEN_DISPLAY";
        private static final String FIRST_NOTIFICATION = "FIRST_NOTIFICATION";
        private static final String HEADSET_BATTERY_FEATURE_DIALOG = "HEADSET_BATTERY_FEATURE_DIALOG";
        private static final String NO_BATTERY_STATUS_DIALOG = "NO_BATTERY_STATUS_DIALOG";
    }

    /**
     * Persistence default values.
     */
    private static class PersistenceDefaultValues {
        private static final boolean DEFAULT_FIRST_START = true;
    }
}
