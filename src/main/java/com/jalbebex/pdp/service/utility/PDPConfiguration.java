/*
 * Holds process-wide PDP settings in a singleton that getInstance creates lazily. Master-service
 * state, the resolving flag and the run flag live in memory. setShouldRun and setMasterService
 * also write their values to the "PDPSharedPref" preferences, though nothing in this class reads
 * them back.
 */
package com.jalbebex.pdp.service.utility;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.jalbebex.pdp.service.Log;

public class PDPConfiguration extends Application {

    public static final String SHARED_PREF = "PDPSharedPref";

    /**
     * Preference key under which setMasterService stores the master service string.
     */
    public static final String MASTER_SERVICE_SHARED_PREFERENCE = "MasterServiceSharedPreference";

    /**
     * Preference key for the boolean that setShouldRun writes.
     */
    public static final String MASTER_SERVICE_SHOULD_RUN = "masterServiceShouldRun";
    public static String sPackageName;
    private static PDPConfiguration sInstance;
    public static final String TAG = PDPConfiguration.class.getSimpleName();
    private String mMasterPDPService;
    private boolean mIsMasterPDPService;
    private boolean mIsInResolving;
    /**
     * Returned by getPDPVersion until setPDPVersion replaces it, in memory only.
     */
    private static String sPDPSdkVersionCode = "3.1.${build.num}${branch}";
    private SharedPreferences mSharedPreferences;
    /**
     * Starts as true on every process start, because the stored value is not loaded here.
     */
    private static boolean sShouldRun = true;
    public String mMasterService;

    public String getMasterPDPService() {
        return mMasterPDPService;
    }

    public void setMasterPDPService(String masterPDPService) {
        this.mMasterPDPService = masterPDPService;
    }

    public boolean isMasterPDPService() {
        return mIsMasterPDPService;
    }

    public static boolean shouldRun() {
        return sShouldRun;
    }

    /**
     * Uses sInstance's preferences, so getInstance must have been called first; commit writes
     * synchronously.
     */
    public static void setShouldRun(boolean shouldRun) {
        sShouldRun = shouldRun;
        SharedPreferences.Editor edit = sInstance.mSharedPreferences.edit();
        edit.putBoolean(MASTER_SERVICE_SHOULD_RUN, shouldRun);
        edit.commit();
    }

    public void setIsMasterPDPService(boolean masterPDPService) {
        Log.d(TAG, "Setting master service status: " + masterPDPService);
        this.mIsMasterPDPService = masterPDPService;
    }

    public String getMasterService() {
        return mMasterService;
    }

    public void setMasterService(String masterService) {
        this.mMasterService = masterService;
        // The field always changes, but it is stored only once an instance exists, and then in the
        // singleton's preferences.
        if (sInstance != null) {
            SharedPreferences.Editor edit = sInstance.mSharedPreferences.edit();
            edit.putString(MASTER_SERVICE_SHARED_PREFERENCE, mMasterService);
            edit.commit();
        }
    }

    public static String getPDPVersion() {
        return sPDPSdkVersionCode;
    }

    public static void setPDPVersion(String pdpVersion) {
        PDPConfiguration.sPDPSdkVersionCode = pdpVersion;
    }

    public boolean isInResolving() {
        return mIsInResolving;
    }

    public void setInResolving(boolean inResolving) {
        this.mIsInResolving = inResolving;
    }

    static final String PROPERTIES_PATH = "properties";

    static final String FILE_VERSION_INFO = "version_info.properties";
    static final String KEY_VERSION_NUMBER = "version_number";
    static final String KEY_VERSION_CODE = "version_code";

    public static final boolean USE_RESOLVING_MECHANISM = false;

    /**
     * Synchronized so that concurrent first calls create just one instance; only the application
     * context is used to build it.
     */
    public static synchronized PDPConfiguration getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PDPConfiguration(context.getApplicationContext());
        }

        return sInstance;
    }

    private PDPConfiguration(Context context) {
        Log.d(TAG, "PDPConfiguration created");
        mSharedPreferences = context.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE);
        // sPackageName is set only when the singleton is first built.
        sPackageName = context.getPackageName();
    }
}
