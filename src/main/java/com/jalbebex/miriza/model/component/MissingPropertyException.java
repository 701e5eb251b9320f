/*
 * Checked exception that carries only a message, so callers must catch or declare it.
 */
package com.jalbebex.miriza.model.component;

public final class MissingPropertyException extends Exception {
    public MissingPropertyException(String message) {
        super(message);
    }
}
