/*
 * Builds a string of the current thread's stack frames, one per line, from a freshly created
 * Throwable.
 */
package com.jalbebex.pdp.service.utility;

public class StackTraceUtil {
    //returns the caller's stack trace elements as a string
    public static String getStackTraceString() {
        StringBuilder sb = new StringBuilder();
        Throwable t = new Throwable();
        StackTraceElement[] elements = t.getStackTrace();
        // Index 0 is this method and index 1 its direct caller, so output starts at the caller's
        // caller; otherwise a fixed message returns.
        if (elements.length > 2) {
            for (int i = 2; i < elements.length; i++) {
                sb.append("\n" + elements[i].toString());
            }
        } else {
            return "Not enough elements";
        }
        return sb.toString();
    }
}
