/*
 * Subtype of ControlCommand that adds no fields or behaviour of its own.
 */
package com.jalbebex.pdp.protocol.control;

public class UnregisterForCustomButtonEvent extends ControlCommand {

    private static final long serialVersionUID = 1L;
}
