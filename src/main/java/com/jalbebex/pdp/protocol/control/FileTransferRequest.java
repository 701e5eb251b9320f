/*
 * Control request describing a file transfer by a file handle and a block size, plus a flag chosen
 * at construction or later through setUseNeo. getFieldNames replaces the inherited list rather
 * than extending it, so the sender and internal id names are not included.
 */
package com.jalbebex.pdp.protocol.control;

import java.util.ArrayList;

public class FileTransferRequest extends ControlRequest {

    private static final long serialVersionUID = 1L;

    /**
     * Package-private, so other classes in this package can read it directly.
     */
    long mFileHandle;

    private long mBlockSize;

    /**
     * Stays false when the two-argument constructor is used.
     */
    private boolean useNeo = false;

    public FileTransferRequest(long fileHandle, long blockSize) {
        mFileHandle = fileHandle;
        mBlockSize = blockSize;
    }

    public FileTransferRequest(long fileHandle, long blockSize, boolean neo) {
        mFileHandle = fileHandle;
        mBlockSize = blockSize;
        useNeo = neo;

    }

    public boolean shouldUseNeo() {
        return useNeo;
    }

    public void setUseNeo(boolean value) {
        useNeo = value;
    }

    public long getFileHandle() {
        return mFileHandle;
    }

    public void setFileHandle(long handle) {
        mFileHandle = handle;
    }

    public long getBlockSize() {
        return mBlockSize;
    }

    public void setBlockSize(long size) {
        mBlockSize = size;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> names = new ArrayList<String>();
        names.add("mFileHandle");
        names.add("mBlockSize");
        names.add("mFileName");
        return names;
    }
}
