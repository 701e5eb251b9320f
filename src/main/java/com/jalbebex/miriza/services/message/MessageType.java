/*
 * Marks whether a wear message asks for a value or carries one in its payload.
 */
package com.jalbebex.miriza.services.message;

public enum  MessageType {
    GET,
    SET;
}
