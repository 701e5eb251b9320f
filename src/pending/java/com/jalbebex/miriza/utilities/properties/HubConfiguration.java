/*
 * Reports build-wide settings: the store is always GOOGLE, parsed from an upper-cased literal with
 * a fixed locale, and the debug and production flags come from BuildConfig.
 */
package com.jalbebex.miriza.utilities.properties;

import com.jalbebex.miriza.BuildConfig;

import java.util.Locale;

public class HubConfiguration {

    public final static AppStore getAppStore() {
        return AppStore.valueOf("google".toUpperCase(Locale.US));
    }

    public final static boolean isDebug() {
        return BuildConfig.DEBUGSETTING;
    }

    public final static boolean isProduction() {
        return BuildConfig.PRODUCTIONSETTING;
    }

    public final static boolean isFmhsEnabled() {
        return true;
    }
}
