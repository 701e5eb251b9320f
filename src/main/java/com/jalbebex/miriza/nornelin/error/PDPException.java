/*
 * Checked exception with no added fields or methods.
 */
package com.jalbebex.miriza.nornelin.error;

public final class PDPException extends Exception {
}
