package com.jalbebex.pdp.protocol.control;

/**
 * Event to be sent back to the client to inform him that a PDPDevice has been connected : Upon Negotiation End :
 */
public class PDPConnectedEvent extends ControlEvent {

    /**
     * Adds no fields beyond those inherited from ControlEvent.
     */
    private static final long serialVersionUID = 1L;
}
