/*
 * Holds one shared constant, a timeout period stored as a long.
 */
package com.jalbebex.highlevelsdk;

public class Constants {
    public static final long TIMEOUT_EXCEPTION_PERIOD = 1000000L;
}
