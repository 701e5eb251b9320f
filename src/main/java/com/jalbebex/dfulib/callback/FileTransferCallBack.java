/*
 * Outcomes of a file transfer: done, checksum mismatch or protocol exception.
 */
package com.jalbebex.dfulib.callback;

import com.jalbebex.pdp.protocol.PDPException;

public interface FileTransferCallBack {
    void onFileTransferred();

    void onChecksumMismatch();

    void onPDPException(PDPException pdpException);
}
