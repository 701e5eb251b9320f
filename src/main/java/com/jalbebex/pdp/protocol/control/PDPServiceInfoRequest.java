package com.jalbebex.pdp.protocol.control;

/**
 * ControlRequest to get versioning information for an installed PDP Service
 */
public class PDPServiceInfoRequest extends ControlRequest {

    /**
     * Adds no fields beyond those inherited from ControlRequest.
     */
    private static final long serialVersionUID = 1L;

}
