/*
 * Control response holding a failure text. The text is given at construction and can be replaced
 * through the setter, and there is no no-argument constructor.
 */
package com.jalbebex.pdp.protocol.control;

public class ControlCommandFailureResponse extends ControlResponse {

    private static final long serialVersionUID = 1L;

    private String mMessage;

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String msg) {
        mMessage = msg;
    }

    public ControlCommandFailureResponse(String msg) {
        mMessage = msg;
    }
}
