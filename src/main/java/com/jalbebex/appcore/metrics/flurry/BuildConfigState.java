package com.jalbebex.appcore.metrics.flurry;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * This class can determine through BuildConfig the state of the app. An app can
 * be either in Development or Production mode.
 */
class BuildConfigState {

    /**
     * Cached only after a successful lookup. If a lookup fails, this stays null, so the next call
     * searches again and throws again.
     */
    private static Boolean isDev;

    /**
     * @param context
     *            the Android application context
     * @return true if BuildConfig.DEBUG is true.
     */
    static boolean isDev(final Context context) {
        if (isDev == null) {
            String buildConfigClassName = null;
            try {
                final Context appContext = context.getApplicationContext();
                final String packageName = appContext.getPackageName();
                // BuildConfig must sit in the package named by getPackageName(), or Class.forName
                // fails below.
                buildConfigClassName = packageName + ".BuildConfig";
                final Class<?> buildConfig = Class.forName(buildConfigClassName);
                final Field[] fields = buildConfig.getFields();
                boolean hasBuildConfigState = false;
                for (Field f : fields) {
                    final int modifiers = f.getModifiers();
                    // getFields returns public fields only. Requiring static makes
                    // getBoolean(null) valid without an instance.
                    if ((Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers) && Modifier
                            .isFinal(modifiers))) {
                        if ("DEBUG".equals(f.getName())) {
                            hasBuildConfigState = true;
                            try {
                                // Throws IllegalArgumentException if DEBUG is not a boolean, and
                                // that is wrapped below.
                                isDev = f.getBoolean(null);
                            } catch (IllegalArgumentException ex) {
                                throw new RuntimeException("Can't convert " + f.getName()
                                        + " to boolean", ex);
                            } catch (IllegalAccessException ex) {
                                // this should be impossible, the earlier
                                // checks make sure this field is accessible
                                throw new RuntimeException(f.getName() + " is inaccessible", ex);
                            }
                            break;
                        }
                    }
                }
                // Every failure surfaces as a RuntimeException, which propagates out of
                // FlurryImpl.initialize.
                if (!hasBuildConfigState) {
                    throw new RuntimeException("DEBUG field not found in BuildConfig");
                }
            } catch (ClassNotFoundException ex) {
                throw new RuntimeException(buildConfigClassName + " class not found", ex);
            }
        }
        return isDev;
    }
}
