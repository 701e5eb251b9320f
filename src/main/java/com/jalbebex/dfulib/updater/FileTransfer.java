/*
 * Uploads the DFU image held by FileUploader.DfuData to a fixed file path on the headset over the
 * PDP channel and reports the outcome through a FileTransferCallBack. A run is a chain of
 * asynchronous commands, each started from the previous one's success callback: select the
 * partition, open the file for write, send it, compare checksums, then close it with the CRC given
 * at construction. Some open failures lead to closing a handle remembered in shared preferences, a
 * single file-system restart, or timed retries; most other failures go straight to the callback.
 * interrupt() may be called at any time, but the flag it sets is read only when an open succeeds.
 */
package com.jalbebex.dfulib.updater;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.jalbebex.dfulib.R;
import com.jalbebex.dfulib.callback.FileTransferCallBack;
import com.jalbebex.dfulib.util.Utils;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.command.TargetPartitionCommand;
import com.jalbebex.pdp.protocol.control.CancelFileTransferRequest;
import com.jalbebex.pdp.protocol.control.DeviceNotInitializedException;
import com.jalbebex.pdp.protocol.control.FileTransferRequest;
import com.jalbebex.pdp.protocol.control.FileTransferResponse;
import com.jalbebex.pdp.service.FileUploader;
import com.jalbebex.pdp.service.Log;
import com.jalbebex.pdp.service.PDPCommunicator;
import com.jalbebex.pdp.updater.command.CheckSumCommand;
import com.jalbebex.pdp.updater.command.CheckSumCommandResult;
import com.jalbebex.pdp.updater.command.CloseFileCrcCommand;
import com.jalbebex.pdp.updater.command.OpenFileForWriteCommand;
import com.jalbebex.pdp.updater.command.OpenFileForWriteCommandResult;
import com.jalbebex.pdp.updater.command.RestartFileSystemCommand;
import com.jalbebex.pdp.updater.exception.FileOpenForWriteException;

import java.io.ByteArrayInputStream;
import java.util.Timer;
import java.util.TimerTask;

public class FileTransfer {

    private static final String TAG = FileTransfer.class.getSimpleName();
    /**
     * Prefix of the shared-preferences key for the last opened handle; the partition number is
     * appended, so partition 3 uses "file_handle_preference3" and a null partition uses
     * "file_handle_preferencenull".
     */
    private static final String FILE_HANDLE_PREFERENCE = "file_handle_preference";
    private PDPCommunicator mCalbeDorCommunicator;
    /**
     * Passed unchanged to FileTransferRequest; this class does no splitting of the data itself.
     */
    private int block_size;
    private FileTransferCallBack fileTransferCallBack;
    /**
     * Set when the transfer starts and cleared only on a successful response; interrupt() sends a
     * cancel only while it is non-null.
     */
    private FileTransferRequest mFileTransferRequest;
    /**
     * Handle from the last successful open, narrowed to int; the transfer, checksum and close
     * commands all use it.
     */
    private  int mFileHandle = 0;
    /**
     * One Intent reused for every broadcast; its action is switched temporarily and must be
     * restored after each send.
     */
    private Intent updateIntent;
    private Context mContext;
    /**
     * Set only when the headset checksum matches; closeFileCrc reports completion only when it is
     * true.
     */
    private boolean mShouldUpdate;
    /**
     * Local checksum of the upload data, computed just before the transfer and compared with the
     * headset's value.
     */
    private long mCheckSum = 0;
    /**
     * CRC sent with the final close after a matching checksum; only its low 32 bits are used.
     */
    private long mCrc;
    /**
     * Set by interrupt(); read only when an open succeeds, where it turns that open into an
     * immediate close.
     */
    private boolean mIsInterrupted;
    /**
     * The restart branch in openFileForWrite runs only while this is 0, so the file system is
     * restarted at most once per instance.
     */
    private int mRestartFileSystemAttempts;
    /**
     * Used only to build the preferences key for the stored handle, not to choose the target
     * partition.
     */
    private Integer mPartitionNumber;
    /**
     * Counts open failures with code 0x0a; it is never reset, so the limit covers the whole
     * instance.
     */
    private int mFileOpenRetryCounter;
    /**
     * Pending retry of openFileForWrite, or null; cleared through cancelRetryTimer.
     */
    private Timer mTimer;

    /**
     * Only stores its arguments and creates the broadcast Intent; nothing is sent until
     * setTargetPartitionAndStartFileTransfer is called.
     */
    public FileTransfer(int block_size, Context context, long crc, FileTransferCallBack fileTransferCallBack, Integer partitionNumber) {
        updateIntent = new Intent("com.jalbebex.crystalDFU.broadcastReceiver");

        mCalbeDorCommunicator = PDPCommunicator.getInstance(context);
        this.block_size = block_size;
        mContext = context;
        mCrc = crc;
        this.fileTransferCallBack = fileTransferCallBack;
        mRestartFileSystemAttempts = 0;
        mPartitionNumber = partitionNumber;
    }

    /**
     * Entry point: points the headset at partitionId and, once acknowledged, starts the
     * open-transfer-verify-close chain; if this step fails, the error goes to the callback and
     * nothing else runs.
     */
    public void setTargetPartitionAndStartFileTransfer(Integer partitionId) {
        Log.d(TAG, "setTargetPartition id = " + partitionId);
        TargetPartitionCommand command = new TargetPartitionCommand();
        command.setPartitionNumber(partitionId);
        mCalbeDorCommunicator.execute(command, new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage message) {
                openFileForWrite();
            }

            @Override
            public void onFailure(PDPException exception) {
                Log.e(TAG, "exception in setTargetPartition type = " + exception.getClass().getSimpleName());
                fileTransferCallBack.onPDPException(exception);
            }
        });
    }

    /**
     * Opens the remote file at offset 0, announcing the length of the DFU data. The same array is
     * then passed to the transfer step, so the announced size matches the checksummed bytes.
     * Re-entered after a file-system restart, a stale-handle close or a timer retry.
     */
    private void openFileForWrite() {
        final byte[] data = FileUploader.DfuData.DATA.getDfuData();
        int fileSize = data.length;

        final OpenFileForWriteCommand openFileForWriteCommand = new OpenFileForWriteCommand(mContext.getString(R.string.headset_remote_file_path), Long.valueOf(0), Long.valueOf(fileSize));
        mCalbeDorCommunicator.execute(openFileForWriteCommand, new MessageCallback() {

            @Override
            public void onSuccess(IncomingMessage message) {
                Log.w(TAG, "Incoming message: " + message.getClass().getSimpleName());
                Long fileHandle = ((OpenFileForWriteCommandResult) message).getFileHandle();

                // Persisted first so that a later open failing with code 0x01 or 0x02 can close
                // this handle.
                storeLastFileHandle(fileHandle);

                // Narrowing the Long keeps only its low 32 bits.
                mFileHandle = fileHandle.intValue();
                Log.w(TAG, "File handle is: " + Integer.toHexString(mFileHandle).toUpperCase());

                // An interrupt that arrived while the open was pending releases the new handle
                // instead of starting the upload.
                if (mIsInterrupted) {
                    closeFile();
                } else {
                    // Sent with a temporary action, then the default action is restored so the
                    // next user of updateIntent finds it unchanged.
                    updateIntent.setAction("update_started");
                    mContext.sendBroadcast(updateIntent);
                    updateIntent.setAction("com.jalbebex.crystalDFU.broadcastReceiver");

                    startFileTransfer(data);
                }
            }

            @Override
            public void onFailure(PDPException pdpException) {
                if (pdpException instanceof FileOpenForWriteException) {
                    FileOpenForWriteException fileOpenForWriteException = (FileOpenForWriteException) pdpException;
                    Integer exceptionCode = fileOpenForWriteException.getCode();
                    Log.w(TAG, "OpenFileForWrite exception code = " + exceptionCode);
                    // Codes 0x01 and 0x02 trigger recovery only before any file-system restart;
                    // after one restart they are reported like any other code.
                    if ((exceptionCode == 0x01 || exceptionCode == 0x02) && mRestartFileSystemAttempts == 0) {
                        // close the file handle stored from an earlier session if there is one,
                        // otherwise restart the file system
                        Long fileHandle = getLastFileHandle();
                        // Cleared before use: if the reopen fails the same way again, the lookup
                        // returns -1 and the file system is restarted instead of closing the same
                        // handle twice.
                        clearLastFileHandle();
                        // -1 is the lookup default when no handle is stored.
                        if (fileHandle >= 0) {
                            closeFileAndRestart(fileHandle);
                        } else {
                            restartFileSystem();
                        }
                    } else if (exceptionCode == 0x0a) {
                        // Pre-increment: failures 1 through 6 each schedule a retry 5 s later, and
                        // the 7th is reported, so there are at most six retries.
                        if (++mFileOpenRetryCounter > 6) {
                            fileTransferCallBack.onPDPException(pdpException);
                        } else {
                            scheduleRetryTimer();
                        }
                    } else {
                        fileTransferCallBack.onPDPException(pdpException);
                    }
                } else if (pdpException instanceof DeviceNotInitializedException) {
                    Log.d(TAG, "device not initialized on file open - it has probably disconnected");
                    fileTransferCallBack.onPDPException(pdpException);
                } else {
                    fileTransferCallBack.onPDPException(pdpException);
                }
            }
        });
    }

    /**
     * Replaces any pending retry with one that calls openFileForWrite after 5000 ms on the Timer's
     * own thread, not on the caller's.
     */
    private void scheduleRetryTimer() {
        cancelRetryTimer();
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling from inside the task ends the timer thread after this run and clears
                // mTimer, so the next retry creates a fresh Timer.
                cancelRetryTimer();
                openFileForWrite();
            }
        }, 5 * 1000);
    }

    /**
     * The counter rises before sending, so even a failed restart blocks another one; on success
     * the open is tried again.
     */
    private void restartFileSystem() {
        Log.d(TAG, "restartFileSystem");
        mRestartFileSystemAttempts++;
        RestartFileSystemCommand restartFileSystemCommand = new RestartFileSystemCommand();
        mCalbeDorCommunicator.execute(restartFileSystemCommand, new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage message) {
                Log.d(TAG, "restartFileSystem");
                openFileForWrite();
            }

            @Override
            public void onFailure(PDPException exception) {
                Log.e(TAG, "restartFileSystemException " + exception.getClass().getSimpleName());
                fileTransferCallBack.onPDPException(exception);
            }
        });
    }

    private void startFileTransfer(byte[] data) {
        // Computed here so the value is ready when checksum() compares it with the headset's.
        mCheckSum = Utils.countChecksum(new ByteArrayInputStream(data));
        mFileTransferRequest = new FileTransferRequest(mFileHandle, block_size);
        mCalbeDorCommunicator.execute(mFileTransferRequest,
                new MessageCallback() {
                    @Override
                    public void onSuccess(IncomingMessage message) {
                        Log.d(TAG, "wfu_debug file transfer onSuccess");
                        // Messages of any other type end the chain without a callback.
                        if (message instanceof FileTransferResponse) {
                            if ((((FileTransferResponse) message).isSuccess())) {
                                // Cleared so that a later interrupt() sends no cancel for a
                                // transfer that has already finished.
                                mFileTransferRequest = null;
                                checksum();
                            } else {
                                Log.i(TAG, "Update exception, reset you headset and try again!");
                                // The file is closed before the failure is reported; the result of
                                // the close is only logged.
                                closeFile();
                                fileTransferCallBack.onPDPException(((FileTransferResponse)message).getException());
                            }
                        }
                    }

                    @Override
                    public void onFailure(PDPException exception) {
                        fileTransferCallBack.onPDPException(exception);
                    }

                });


    }

    /**
     * Asks the headset for the checksum of the written file. A match leads to closeFileCrc; a
     * mismatch or failure closes the file with CRC 0 and reports the problem.
     */
    private void checksum() {
        final CheckSumCommand checkSumCommand = new CheckSumCommand(Long.valueOf(mFileHandle));
        mCalbeDorCommunicator.execute(checkSumCommand, new MessageCallback() {

            @Override
            public void onSuccess(IncomingMessage message) {
                Log.w(TAG, "Incoming message: " + message.getClass().getSimpleName());
                if (message instanceof CheckSumCommandResult) {
                    Log.w(TAG, "Check sum is " + Long.toHexString(((CheckSumCommandResult) message).getCheckSum()));
                    long headsetCheckSum = ((CheckSumCommandResult) message).getCheckSum();
                    if (mCheckSum == headsetCheckSum) {
                        mShouldUpdate = true;
                        closeFileCrc();
                    } else {
                        fileTransferCallBack.onChecksumMismatch();
                        //still have to close the file here to release it in Headset
                        closeFile();
                    }
                }

            }

            @Override
            public void onFailure(PDPException exception) {
                Log.i(TAG, "Incoming message: " + exception.getClass().getSimpleName());
                fileTransferCallBack.onPDPException(exception);
                closeFile();
            }

        });
    }

    /**
     * Final close with the CRC masked to 32 bits: a crc of -1L is sent as 0xFFFFFFFF, that is
     * 4294967295. Success is reported through onFileTransferred and failure through
     * onPDPException.
     */
    private void closeFileCrc() {
        final CloseFileCrcCommand closeFileCommand = new CloseFileCrcCommand(Long.valueOf(mFileHandle), mCrc & 0xffffffffL);
        mCalbeDorCommunicator.execute(closeFileCommand, new MessageCallback() {

            @Override
            public void onSuccess(IncomingMessage message) {
                Log.w(TAG, "Success in file close");

                if (mShouldUpdate) {
                    fileTransferCallBack.onFileTransferred();
                }

            }

            @Override
            public void onFailure(PDPException exception) {
                Log.i(TAG, "Exception in file close");
                fileTransferCallBack.onPDPException(exception);

            }
        });
    }

    /**
     * Releases mFileHandle with a CRC of 0 on the interrupt and error paths; the outcome is only
     * logged and never reaches the callback.
     */
    private void closeFile() {
        final CloseFileCrcCommand closeFileCommand = new CloseFileCrcCommand(Long.valueOf(mFileHandle), 0L);
        mCalbeDorCommunicator.execute(closeFileCommand, new MessageCallback() {

            @Override
            public void onSuccess(IncomingMessage message) {
                Log.i(TAG, "file closed");
            }

            @Override
            public void onFailure(PDPException exception) {
                Log.i(TAG, "Exception in file close");

            }
        });
    }

    /**
     * Closes a handle left from an earlier session, then reopens whether or not the close worked;
     * the stored handle has already been removed by then.
     */
    private void closeFileAndRestart(Long fileHandle) {
        final CloseFileCrcCommand closeFileCommand = new CloseFileCrcCommand(fileHandle, 0L);
        mCalbeDorCommunicator.execute(closeFileCommand, new MessageCallback() {

            @Override
            public void onSuccess(IncomingMessage message) {
                openFileForWrite();
            }

            @Override
            public void onFailure(PDPException exception) {
                Log.i(TAG, "Exception in file close");
                openFileForWrite();
            }
        });
    }

    /**
     * Cancels any pending open retry. A cancel request goes out only while a transfer request is
     * outstanding and the caller reports a connection; the file is closed only if that cancel
     * succeeds. Steps already in flight continue, and only the open-success path checks the flag.
     */
    public void interrupt(boolean connected) {
        mIsInterrupted = true;
        if (mFileTransferRequest != null && connected) {
            final CancelFileTransferRequest cancelFileTransferRequest = new CancelFileTransferRequest();
            mCalbeDorCommunicator.execute(cancelFileTransferRequest,
                    new MessageCallback() {
                        @Override
                        public void onSuccess(IncomingMessage message) {
                            closeFile();
                        }

                        @Override
                        public void onFailure(PDPException exception) {
                            //ignore
                        }

                    });
        }

        cancelRetryTimer();
    }

    private void storeLastFileHandle(Long fileHandle) {
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(mContext);
        // commit() writes synchronously, so the handle is stored before the upload begins.
        p.edit().putLong(FILE_HANDLE_PREFERENCE + mPartitionNumber, fileHandle).commit();
    }

    private void clearLastFileHandle() {
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(mContext);
        p.edit().remove(FILE_HANDLE_PREFERENCE + mPartitionNumber).commit();
    }

    private Long getLastFileHandle() {
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Returns -1 when nothing is stored for this partition.
        return p.getLong(FILE_HANDLE_PREFERENCE + mPartitionNumber, -1);
    }

    /**
     * synchronized because it is called both from caller threads (interrupt, scheduling) and from
     * the Timer thread inside the retry task.
     */
    public synchronized void cancelRetryTimer() {
        if (mTimer != null) {
            Log.d(TAG, "timer canceled");
            mTimer.cancel();
            mTimer = null;
        }
    }
}
