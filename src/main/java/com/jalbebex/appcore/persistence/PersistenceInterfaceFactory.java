/*
 * Hands out one shared PersistenceInterface: the first get() creates a
 * SharedPreferencesPersistence, and every later call returns that same object.
 */
package com.jalbebex.appcore.persistence;

public class PersistenceInterfaceFactory {
    private static PersistenceInterface sInstance = null;
    
    public static PersistenceInterface get() {
        if (sInstance == null) {
            sInstance = new SharedPreferencesPersistence();
        }
        
        return sInstance;
    }
}
