/*
 * Holds a single public static final long constant, TIMEOUT_EXCEPTION_PERIOD.
 */
package com.jalbebex.sdk;

public class Constants {
    public final static long TIMEOUT_EXCEPTION_PERIOD = 1000000;
}
