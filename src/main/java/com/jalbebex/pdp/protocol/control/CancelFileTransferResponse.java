/*
 * Control response with no fields of its own; all its behaviour is inherited from ControlResponse.
 */
package com.jalbebex.pdp.protocol.control;

public class CancelFileTransferResponse extends ControlResponse {

    private static final long serialVersionUID = 1;
}
