/*
 * Drives the upload of the DFU payload to the device over PDPCommunicator as a chain of
 * asynchronous commands. startFileTransferProcess opens the file for write through
 * RetryDeviceCommunicatorExecutor, stores the returned handle, broadcasts an update_started intent
 * and sends a FileTransferRequest. The outcome of that request is reported to
 * fileTransferCallBack. The handle, the interrupt flag and the in-flight transfer request are
 * fields shared by interrupt, closeFile and the open callbacks, so a close always targets the last
 * handle stored. Opens for read and for write each get one close-and-reopen retry after a failure.
 */
package com.jalbebex.dfulib.updater;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalbebex.dfulib.callback.FileTransferCallBack;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.control.CancelFileTransferRequest;
import com.jalbebex.pdp.protocol.control.DeviceNotInitializedException;
import com.jalbebex.pdp.protocol.control.FileTransferRequest;
import com.jalbebex.pdp.protocol.control.FileTransferResponse;
import com.jalbebex.pdp.protocol.control.TimeoutException;
import com.jalbebex.pdp.service.FileUploader;
import com.jalbebex.pdp.service.Log;
import com.jalbebex.pdp.service.PDPCommunicator;
import com.jalbebex.pdp.updater.command.OpenFileForWriteCommandResult;
import com.jalbebex.pdp.updater.exception.FileOpenForWriteException;
import com.jalbebex.pdp.updater.neo.command.NeoCloseFileForWriteCommand;
import com.jalbebex.pdp.updater.neo.command.NeoOpenFileForReadCommand;
import com.jalbebex.pdp.updater.neo.command.NeoOpenFileForWriteCommand;

public class NeoFileTransfer {

    public static final int NEO_RETRY_COUNT = 3;

    private static final String TAG = NeoFileTransfer.class.getSimpleName();
    /**
     * Timeout in milliseconds for each open-for-write attempt. With three attempts, a device that
     * never answers is given up on after about 150 seconds.
     */
    private static final long NEO_OPEN_FOR_WRITE_TIMEOUT = 50000; // 50 seconds

    /**
     * Handle returned by the last successful open. It stays 0 until then, and closeFile sends
     * whatever value is current, so a close before any open sends 0.
     */
    private int mFileHandle = 0;
    private PDPCommunicator mCalbeDorCommunicator;
    /**
     * Non-null from the moment a transfer is sent until it succeeds; interrupt uses it to decide
     * whether there is a transfer to cancel. It is not cleared when the transfer fails.
     */
    private FileTransferRequest mFileTransferRequest;
    /**
     * Set by interrupt and never reset, so every later successful open for write closes its handle
     * instead of transferring.
     */
    private boolean mIsInterrupted;
    private int block_size;
    private Context mContext;
    private FileTransferCallBack fileTransferCallBack;

    /**
     * One shared intent whose action is switched to update_started only for the moment of the
     * broadcast.
     */
    private Intent updateIntent = new Intent("com.jalbebex.crystalDFU.broadcastReceiver");

    public NeoFileTransfer(int block_size, Context context, FileTransferCallBack fileTransferCallBack) {
        mCalbeDorCommunicator = PDPCommunicator.getInstance(context);
        this.block_size = block_size;
        mContext = context;
        this.fileTransferCallBack = fileTransferCallBack;
    }

    public void startFileTransferProcess() {

        Log.d(TAG, "Starting file transfer");

        openFileForWriteAndStartTransfer();
    }

    /**
     * Opens the payload for read. On any failure the current handle is closed and the open is
     * tried once more, and the second result, or the close failure, goes straight to
     * messageCallback.
     */
    public void openFileForRead(@NonNull final MessageCallback messageCallback) {

        final MessageCallback wrappedCallback;
        wrappedCallback = new MessageCallback() {

            @Override
            public void onSuccess(IncomingMessage incomingMessage) {
                messageCallback.onSuccess(incomingMessage);
            }

            @Override
            public void onFailure(PDPException e) {
                closeFileAndTryReadAgain(messageCallback);
            }
        };

        openFileForReadSimple(wrappedCallback);
    }

    private void closeFileAndTryReadAgain(final MessageCallback wrappedCallback) {

        closeFile(new MessageCallback() {

            @Override
            public void onSuccess(IncomingMessage incomingMessage) {

                Log.d(TAG, "Close file success on retry for read");
                // The retry uses the plain open without the wrapper, so a second failure is not
                // retried again.
                openFileForReadSimple(wrappedCallback);
            }

            @Override
            public void onFailure(PDPException e) {

                Log.d(TAG, "Close file failure on retry for read");
                wrappedCallback.onFailure(e);
            }
        });
    }

    private void openFileForReadSimple(@NonNull final MessageCallback messageCallback) {

        // The size is the length of the DFU payload: a 4096-byte payload gives 4096L, while the
        // first argument is always 0.
        byte[] data = FileUploader.DfuData.DATA.getDfuData();
        int fileSize = data.length;

        NeoOpenFileForReadCommand neoOpenFileForReadCommand = new NeoOpenFileForReadCommand(0L, ((long) fileSize));

        mCalbeDorCommunicator.execute(neoOpenFileForReadCommand, new MessageCallback() {

            @Override
            public void onSuccess(IncomingMessage incomingMessage) {

                Log.d(TAG, "Open file for read success");
                messageCallback.onSuccess(incomingMessage);
            }

            @Override
            public void onFailure(PDPException e) {

                Log.d(TAG, "Open file for read failure: " + e.getClass().getSimpleName());
                messageCallback.onFailure(e);
            }
        });
    }

    /**
     * Opens the payload for write with up to three attempts of 50 seconds each. The executor
     * reports only one result, either the open response or the last failure.
     */
    public void openFileForWrite(@NonNull final MessageCallback messageCallback) {

        byte[] data = FileUploader.DfuData.DATA.getDfuData();
        int fileSize = data.length;

        NeoOpenFileForWriteCommand openFileForWriteCommand = new NeoOpenFileForWriteCommand(0L, (long) fileSize);

        MessageCallback openFileCallback = new MessageCallback() {

            @Override
            public void onSuccess(IncomingMessage incomingMessage) {

                messageCallback.onSuccess(incomingMessage);
            }

            @Override
            public void onFailure(PDPException e) {

                messageCallback.onFailure(e);
            }
        };

        RetryDeviceCommunicatorExecutor retryDeviceCommunicatorExecutor;
        retryDeviceCommunicatorExecutor = new RetryDeviceCommunicatorExecutor(openFileCallback, mCalbeDorCommunicator, openFileForWriteCommand, 3, NEO_OPEN_FOR_WRITE_TIMEOUT);

        retryDeviceCommunicatorExecutor.execute();
    }

    private void triggerOnOpenSuccess(IncomingMessage incomingMessage) {

        Log.w(TAG, "Incoming message: " + incomingMessage.getClass().getSimpleName());

        // The cast expects the open-for-write response type. The handle is kept for the transfer
        // request and for later closes.
        mFileHandle = ((OpenFileForWriteCommandResult) incomingMessage).getFileHandle().intValue();

        Log.w(TAG, "File handle is: " + Integer.toHexString(mFileHandle).toUpperCase());

        // interrupt may run while the open is pending. The file was opened anyway, so it is closed
        // at once and no callback is notified.
        if (mIsInterrupted) {
            closeFile(null);
        } else {

            Log.d(TAG, "Open success, starting file transfer");

            // Set the action, send, then restore the default action so the shared intent does not
            // keep update_started.
            updateIntent.setAction("update_started");
            mContext.sendBroadcast(updateIntent);
            updateIntent.setAction("com.jalbebex.crystalDFU.broadcastReceiver");

            startFileTransfer();
        }
    }

    private void openFileForWriteAndStartTransfer() {

        MessageCallback response = new MessageCallback() {

            @Override
            public void onSuccess(IncomingMessage incomingMessage) {
                Log.d(TAG, "Open file for read success, will call trigger on open");
                triggerOnOpenSuccess(incomingMessage);
            }

            @Override
            public void onFailure(PDPException e) {

                Log.d(TAG, "Open file for write failure: " + e.getClass().getSimpleName());

                // Only these two failures lead to a close and reopen.
                // Other failures, DeviceNotInitializedException included, go to
                // fileTransferCallBack.
                if ( (e instanceof FileOpenForWriteException) || (e instanceof TimeoutException)) {

                    Log.d(TAG, "Will try again with close");
                    closeFileAndTryAgain();

                } else if (e instanceof DeviceNotInitializedException) {

                    Log.d(TAG, "device not initialized on file open - it has probably disconnected");
                    fileTransferCallBack.onPDPException(e);
                } else {
                    fileTransferCallBack.onPDPException(e);
                }
            }
        };

        openFileForWrite(response);
    }

    /**
     * Closes the current handle and opens for write once more. Unlike the first attempt, any
     * failure of the close or of the second open ends the process through fileTransferCallBack.
     */
    private void closeFileAndTryAgain() {

        // Create second open callback
        final MessageCallback secondOpenCallback = new MessageCallback() {

            @Override
            public void onSuccess(IncomingMessage incomingMessage) {

                triggerOnOpenSuccess(incomingMessage);
            }

            @Override
            public void onFailure(PDPException e) {

                fileTransferCallBack.onPDPException(e);
            }
        };

        // Close file and open file again on success
        closeFile(new MessageCallback() {

            @Override
            public void onSuccess(IncomingMessage incomingMessage) {

                Log.d(TAG, "Close file success on retry");
                openFileForWrite(secondOpenCallback);
            }

            @Override
            public void onFailure(PDPException e) {

                Log.d(TAG, "Close file failure on retry");
                fileTransferCallBack.onPDPException(e);
            }
        });
    }

    /**
     * Marks the transfer as interrupted. A cancel is sent only when a transfer request is
     * outstanding and the headset is connected, and the file is closed only after the cancel
     * succeeds; a failed cancel is ignored. When no request exists yet, the flag alone makes
     * triggerOnOpenSuccess close the file.
     */
    public void interrupt(boolean isHeadsetConnected) {
        mIsInterrupted = true;

        if (mFileTransferRequest != null) {

            if(isHeadsetConnected) {
                CancelFileTransferRequest cancelFileTransferRequest = new CancelFileTransferRequest();
                mCalbeDorCommunicator.execute(cancelFileTransferRequest, new MessageCallback() {
                    @Override
                    public void onSuccess(IncomingMessage incomingMessage) {
                        closeFile(null);
                    }

                    @Override
                    public void onFailure(PDPException e) {
                    }
                });
            }
        }
    }

    private void startFileTransfer() {

        // Stored before sending so interrupt can see the transfer in flight; the block size comes
        // from the constructor.
        mFileTransferRequest = new FileTransferRequest(mFileHandle, block_size, true);

        mCalbeDorCommunicator.execute(mFileTransferRequest, new MessageCallback() {

            @Override
            public void onSuccess(IncomingMessage incomingMessage) {

                Log.d(TAG, "File transfer success");

                // Responses of any other type produce no callback at all.
                if (incomingMessage instanceof FileTransferResponse) {
                    if (((FileTransferResponse) incomingMessage).isSuccess()) {
                        // Cleared only on success, so a later interrupt has nothing to cancel.
                        mFileTransferRequest = null;
                        fileTransferCallBack.onFileTransferred();
                    } else {
                        Log.d(TAG, "File transfer failed");
                        fileTransferCallBack.onPDPException(((FileTransferResponse) incomingMessage).getException());
                    }

                }
            }

            @Override
            public void onFailure(PDPException e) {

                Log.d(TAG, "File transfer failed: " + e.getClass().getSimpleName());
                fileTransferCallBack.onPDPException(e);
            }
        });
    }

    /**
     * Closes mFileHandle as it is at the time of the call. The callback is optional; when it is
     * null, the result is only logged.
     */
    public void closeFile(@Nullable final MessageCallback messageCallback) {

        NeoCloseFileForWriteCommand closeFileCommand = new NeoCloseFileForWriteCommand((long)mFileHandle);

        mCalbeDorCommunicator.execute(closeFileCommand, new MessageCallback() {

            @Override
            public void onSuccess(IncomingMessage incomingMessage) {

                Log.i(TAG, "File close success");

                if (messageCallback != null) {
                    messageCallback.onSuccess(incomingMessage);
                }
            }

            @Override
            public void onFailure(PDPException e) {

                Log.i(TAG, "Exception in file close: " + e.getClass().getSimpleName());

                if (messageCallback != null) {
                    messageCallback.onFailure(e);
                }
            }
        });
    }
}
