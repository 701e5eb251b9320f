/*
 * Checked exception that carries only a message, so callers must catch or declare it.
 */
package com.jalbebex.miriza.model.component;

public final class ComponentAbsentException extends Exception {
    public ComponentAbsentException(String message) {
        super(message);
    }
}
