package com.jalbebex.miriza.model;

import ab.f_2;

import tp.a_2;

/**
 * Only two outcomes exist. There is no neutral or unknown entry.
 */
public enum LightState {
    SUCCESS,
    FAIL;

    private static final a_2 $ENTRIES = f_2.o(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
