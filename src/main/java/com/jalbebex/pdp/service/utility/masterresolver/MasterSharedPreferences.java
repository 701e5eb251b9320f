/*
 * Static accessors for master-resolution state kept in one private SharedPreferences file named by
 * MASTER_SP. The file holds three values: whether this app resolved as master, whether resolving
 * has completed, and the set of PDP app packages. Every write uses commit(), which is synchronous,
 * so the value is stored before the method returns. Reads fall back to false or null when nothing
 * has been stored.
 */
package com.jalbebex.pdp.service.utility.masterresolver;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class MasterSharedPreferences {
    public static final String MASTER_SP = "master_resolver_shared_prefs";

    public static void storeIsMaster(Context context, boolean result) {
        SharedPreferences prefs = context.getSharedPreferences(MASTER_SP, Context.MODE_PRIVATE);
        prefs.edit()
                .putBoolean("com.jalbebex.pdp.resolver.RESOLVING_RESULT", result)
                .commit();
    }

    /**
     * Returns false both when false was stored and when nothing was ever stored;
     * getIsMasterResolved tells these two cases apart.
     */
    public static boolean getIsMaster(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(MASTER_SP, Context.MODE_PRIVATE);
        return prefs.getBoolean("com.jalbebex.pdp.resolver.RESOLVING_RESULT", false);
    }

    public static void storeIsMasterResolved(Context context, boolean resolved) {
        SharedPreferences prefs = context.getSharedPreferences(MASTER_SP, Context.MODE_PRIVATE);
        prefs.edit()
                .putBoolean("com.jalbebex.pdp.resolver.RESOLVING_COMPLETED", resolved)
                .commit();
    }

    public static boolean getIsMasterResolved(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(MASTER_SP, Context.MODE_PRIVATE);
        return prefs.getBoolean("com.jalbebex.pdp.resolver.RESOLVING_COMPLETED", false);
    }

    /**
     * putStringSet replaces the whole stored set, so callers must pass the complete set of apps,
     * not only new ones.
     */
    public static void storePDPApps(Context context, Set<String> installedApps) {
        SharedPreferences prefs = context.getSharedPreferences(MASTER_SP, Context.MODE_PRIVATE);
        prefs.edit()
                .putStringSet("com.jalbebex.pdp.resolver.PDP_INSTALLED_APPS", installedApps)
                .commit();
    }

    /**
     * Returns null rather than an empty set when nothing is stored, which is why
     * AppUpdatedUninstalledReceiver checks for null before iterating.
     */
    public static Set<String> getPDPApps(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(MASTER_SP, Context.MODE_PRIVATE);
        return prefs.getStringSet("com.jalbebex.pdp.resolver.PDP_INSTALLED_APPS", null);
    }
}
