/*
 * Checked exception adding no fields, constructors or methods to Exception.
 */
package com.jalbebex.miriza.protocols.ftp.exceptions;

public final class ChecksumMismatchException extends Exception {
}
