/*
 * Holds string keys for persisted values, each equal to its constant name.
 */
package com.jalbebex.appcore.service.bluetooth.utilities;

public class PersistenceKeys {
    public static final String FIRST_RUN_AFTER_INSTALLATION = "FIRST_RUN_AFTER_INSTALLATION";
}
