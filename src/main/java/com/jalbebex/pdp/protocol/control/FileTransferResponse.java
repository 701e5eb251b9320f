/*
 * Control response reporting whether a file transfer succeeded, together with a PDPException
 * passed in alongside the flag. Both values are fixed at construction, since there are no setters.
 */
package com.jalbebex.pdp.protocol.control;

import com.jalbebex.pdp.protocol.PDPException;

public class FileTransferResponse extends ControlResponse {

    private static final long serialVersionUID = 1L;

    private boolean mIsSuccess;

    private PDPException mException;

    public FileTransferResponse(boolean isSuccess, PDPException exception) {
        mIsSuccess = isSuccess;
        mException = exception;
    }

    public boolean isSuccess() {
        return mIsSuccess;
    }

    public PDPException getException() {
        return mException;
    }

}
