package com.jalbebex.miriza.protocols.ftp.exceptions;

/**
 * Unlike the other exceptions here, this one is not final and can be subclassed. It carries no
 * message.
 */
public class FileOperationException extends Exception {
}
