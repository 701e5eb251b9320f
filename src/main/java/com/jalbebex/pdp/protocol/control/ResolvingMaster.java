/*
 * Subtype of ControlRequest that adds no fields or behaviour of its own.
 */
package com.jalbebex.pdp.protocol.control;

public class ResolvingMaster extends ControlRequest {
    private static final long serialVersionUID = 1L;
}
