/*
 * Checked exception with nothing of its own beyond what Exception provides.
 */
package com.jalbebex.miriza.protocols.ftp.exceptions;

public final class ResponseParserException extends Exception {
}
