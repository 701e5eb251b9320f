package com.jalbebex.miriza.model;

/**
 * An immutable holder for two values of independent types, read back through first() and second();
 * null values are stored as given.
 */
public class Pair<FIRST, SECOND> {

    private final FIRST mFirst;
    private final SECOND mSecond;

    public Pair(FIRST first, SECOND second) {
        mFirst = first;
        mSecond = second;
    }

    public FIRST first() {
        return mFirst;
    }

    public SECOND second() {
        return mSecond;
    }
}
