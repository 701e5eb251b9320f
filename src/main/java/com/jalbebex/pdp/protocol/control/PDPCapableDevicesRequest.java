/*
 * Control request with no fields of its own; all its behaviour is inherited from ControlRequest.
 */
package com.jalbebex.pdp.protocol.control;

public class PDPCapableDevicesRequest extends ControlRequest {

    private static final long serialVersionUID = 1L;
}
