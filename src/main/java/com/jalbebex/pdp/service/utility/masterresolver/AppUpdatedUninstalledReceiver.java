/*
 * Reacts to package broadcasts for apps listed in the stored PDP app set from
 * MasterSharedPreferences. When a listed app is uninstalled or updated, onReceive re-runs
 * MasterResolver.resolveMaster. Only after an uninstall does it also call the post-uninstall
 * connection step.
 */
package com.jalbebex.pdp.service.utility.masterresolver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalbebex.pdp.service.Log;

import java.util.Set;

public class AppUpdatedUninstalledReceiver extends BroadcastReceiver {
    public static final String TAG = AppUpdatedUninstalledReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "onReceive");

        // The null check must come first because shouldResolveMaster reads the intent's data and
        // action.
        if (intent != null && shouldResolveMaster(context, intent)) {
            MasterResolver.resolveMaster(context);
            if (isAppUninstalled(intent)) {
                MasterResolver.connectDeviceFromMasterAppAfterUninstallingBroadcast(context);
                Log.d(TAG, "Master resolver: resolve master on app uninstall");
            } else {
                Log.d(TAG, "Master resolver: resolve master on app update");
            }
        }
    }

    /**
     * The intent's data string (for package broadcasts, a "package:<name>" URI) matches if it
     * contains any stored app name as a substring. Returns false when no app set has ever been
     * stored.
     */
    private boolean shouldResolveMaster(Context context, Intent intent) {
        Set<String> PDPApps = MasterSharedPreferences.getPDPApps(context);
        if (PDPApps != null) {
            for (String app : PDPApps) {
                if (intent.getDataString().contains(app)) {
                    return isAppUninstalled(intent) || isAppUpdated(intent);
                }
            }
        }
        return false;
    }

    private boolean isAppUninstalled(Intent intent) {
        // During an update, ACTION_PACKAGE_REMOVED arrives with EXTRA_REPLACING true, so only a
        // removal without replacement counts as an uninstall here.
        return intent.getAction().equals(Intent.ACTION_PACKAGE_REMOVED) && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
    }

    private boolean isAppUpdated(Intent intent) {
        // A fresh install, where EXTRA_REPLACING is absent and defaults to false, is neither an
        // update nor an uninstall, so it does not trigger resolution.
        return intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED) && intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
    }
}
