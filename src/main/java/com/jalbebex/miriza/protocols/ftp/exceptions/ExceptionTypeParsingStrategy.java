/*
 * Turns an exception payload into a value whose type each implementation chooses.
 */
package com.jalbebex.miriza.protocols.ftp.exceptions;

public interface ExceptionTypeParsingStrategy {
    Object parse(byte[] payload);
}
