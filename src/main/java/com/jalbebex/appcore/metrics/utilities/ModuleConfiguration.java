/*
 * Static constants for the analytics module's log tags and debug flag.
 */
package com.jalbebex.appcore.metrics.utilities;

public class ModuleConfiguration {
    private static final String LOG_TAG_DEFAULT = "Analytics_";
    public static final String DEBUG_TAG = "ANALYTICS_";
    public static final boolean DEBUG = true;
}
