/*
 * Reads the host app's generated BuildConfig.DEBUG flag by reflection and caches it in a static
 * field, so only the first successful call does the class lookup. The class name comes from the
 * application package name. If the class or a public static final DEBUG field can't be found, the
 * call ends in a RuntimeException instead of falling back to a default.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.adapters;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

class BuildConfigState {

    /**
     * Null means the flag has not been read yet. It stays null after a failed lookup, so each
     * later call retries and throws again.
     */
    private static Boolean isDev = null;

    static boolean isDev(Context context) {

        if (isDev == null) {
            String buildConfigClassName = null;
            try {
                Context mContext = context.getApplicationContext();
                buildConfigClassName = mContext.getPackageName() + ".BuildConfig";
                Class<?> buildConfigClass = Class.forName(buildConfigClassName);

                Field[] fields = buildConfigClass.getFields();
                for (Field field : fields) {
                    int modifiers = field.getModifiers();
                    if ((!Modifier.isPublic(modifiers)) || (!Modifier.isStatic(modifiers)) || (!Modifier.isFinal(modifiers))) {
                        continue;
                    }
                    if ("DEBUG".equals(field.getName()))
                        try {
                            // A null target works here because the field is static. A DEBUG field
                            // that isn't a boolean makes getBoolean throw
                            // IllegalArgumentException, which is rethrown wrapped.
                            isDev = field.getBoolean(null);
                            return isDev;
                        }
                        catch (IllegalArgumentException e) {
                            throw new RuntimeException("Can't convert " + field.getName() + " to boolean", e);
                        }
                        catch (IllegalAccessException e) {
                            throw new RuntimeException(field.getName() + " is inaccessible", e);
                        }
                }

            } catch (ClassNotFoundException e) {

                throw new RuntimeException(buildConfigClassName + " class not found", e);
            }

            throw new RuntimeException("DEBUG field not found in BuildConfig");
        }
        return isDev;
    }

}
