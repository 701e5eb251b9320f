package com.jalbebex.pdp.protocol.control;

/**
 * Request from 3rd Party app to disconnect PDPDevice :
 */
public class DisconnectPDPDevice extends ControlRequest {

    /**
     * Adds no fields of its own, so everything comes from ControlRequest.
     */
    private static final long serialVersionUID = 1L;
}
