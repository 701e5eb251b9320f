/*
 * Splits the bytes of FileUploader.DfuData.DATA into block-sized write commands and sends them to
 * the target device one at a time over pdp. unpackFile must run first: it fills mMessagesToSend
 * and sets mFileSize, which executeCommands and the progress math read. Each reply to a send
 * reports progress, then either posts the next send to mHandler or ends with mCallback.onSuccess.
 * interrupt sets a flag that executeCommands checks before each send.
 */
package com.jalbebex.pdp.updater.neo;

import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;

import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.OutgoingMessage;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.service.FileUploader;
import com.jalbebex.pdp.service.Log;
import com.jalbebex.pdp.updater.command.WriteNextBlockOfFileCommandResult;
import com.jalbebex.pdp.updater.neo.command.NeoWriteNextBlockOfFileCommand;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Uploads a file to Neo firmware via data over pdp.
 */
public class NeoFileUploader extends FileUploader {

	/**
	 * Constant to log.
	 */
	final static String TAG = NeoFileUploader.class.getSimpleName();

	/**
	 * Creates an instance of <code>NeoFileUploader</code>
	 * 
	 * @param senderComponent
	 *            the <code>ComponentName</code> of sender.
	 * @param fileHandle
	 *            file handle.
	 * @param target
	 *            the <code>BluetoothDevice</code> to update.
	 */
	public NeoFileUploader(ComponentName senderComponent, int internalId, BluetoothDevice target, long fileHandle, int maxBlockSize) {
		super(senderComponent, internalId, target, fileHandle, maxBlockSize);
	}

	@Override
	public void unpackFile() {
		byte[] fileData = FileUploader.DfuData.DATA.getDfuData();
		InputStream inputStream = new ByteArrayInputStream(fileData);
		mMessagesToSend = new ArrayList<>();
		try {
			long offset = 0;
			// The buffer is reused by every read, so each block is copied out of it before it is
			// queued.
			byte[] data = new byte[mBlockSize];
			int bytesRead = 0;
			int numOfMessages = 0;
			Log.i(TAG, "File size " + mFileSize);
			mProgress = 1;

			// With 10 bytes and a block size of 4, the reads yield blocks at offsets 0, 4 and 8
			// with lengths 4, 4 and 2, and then -1 ends the loop.
			while ((bytesRead = inputStream.read(data)) != -1) {
				byte[] dataToTransfer = null;
				if (bytesRead == mBlockSize) {
					dataToTransfer = Arrays.copyOfRange(data, 0, data.length);
				} else {
					// Only the last block can be short, and trimming it to bytesRead keeps stale
					// bytes from the previous read out of it.
					dataToTransfer = Arrays.copyOf(data, bytesRead);
				}

				NeoWriteNextBlockOfFileCommand command = new NeoWriteNextBlockOfFileCommand(Long.valueOf(mFileHandle), Long.valueOf(offset),
						Long.valueOf(dataToTransfer.length), dataToTransfer);
				command.setSenderComponent(mComponentName);
				command.setTargetDevice(mBluetoothDevice);
				mMessagesToSend.add(command);
				numOfMessages += 1;
				offset += bytesRead;
			}

			mFileSize = offset;

		} catch (IOException e) {
			Log.e(TAG, "", e);
		} finally {
			try {
				Log.i(TAG, "Closing stream");
				inputStream.close();
			} catch (IOException e) {
				Log.e(TAG, "", e);
			}
		}

	}

	@Override
	public void executeCommands() {
		Log.d(TAG, "executeCommands");
		// send the next prepared chunk via pdp.
		if (mMessageProcessor.isProcessorConnected() && !mIsInterrupted) {
			// Taking the head of the queue keeps blocks in offset order, and the queue must not be
			// empty when this runs.
			OutgoingMessage command = mMessagesToSend.remove(0);
			mMessageProcessor.write(command, new MessageCallback() {
				@Override
				public void onSuccess(IncomingMessage message) {
					// Any other reply type leaves the offset at 0, so the upload goes on unless
					// the whole file fits in one block.
					Long offset = 0l;

					if (message instanceof WriteNextBlockOfFileCommandResult) {
						WriteNextBlockOfFileCommandResult result = (WriteNextBlockOfFileCommandResult) message;
						offset = result.getOffset();
					}

					reportProgress(offset, mCallback);
					// For a 10-byte file and 4-byte blocks, offset 8 leaves 2 and ends the upload,
					// while offset 4 leaves 6 and sends again.
					if ((mFileSize - offset) <= mBlockSize) {
						mCallback.onSuccess();
					} else {
						mHandler.post(new Runnable() {
							@Override
							public void run() {
								executeCommands(mMessageProcessor, mCallback);
							}
						});
					}
				}

				@Override
				public void onFailure(PDPException exception) {
					mCallback.onException(exception);
				}
			});
		}
	}

	/**
	 * Report percent of data that was already sent.
	 * 
	 * @param offset
	 *            - current offset of the RAW data file
	 * @param callback
	 *            - callback to report progress to
	 */
	private void reportProgress(Long offset, FileUploaderCallback callback) {
		int currentProgress = calculateCurrentProgress(offset);
		// Progress moves at most one step per reply and reports the old value, so with mProgress
		// at 1 and a computed 30, 1 is reported and mProgress becomes 2.
		if (currentProgress > mProgress) {
			Log.d(TAG, "Sending file status..." + mProgress + "%");
			callback.onProgress(mProgress, mBluetoothDevice);
			mProgress++;
		}

		Log.d(TAG, "current offset = " + offset + " file size = " + mFileSize + " currentProgress = " + currentProgress);
	}

	private int calculateCurrentProgress(Long offset) {
		// The divisor is the file size minus one block, so offset 3 in a 10-byte file with 4-byte
		// blocks gives 3 / 6 = 50.
		return (int) (((offset * 1.0) / (mFileSize - mBlockSize)) * 100);
	}

	@Override
	public void interrupt() {
		mIsInterrupted = true;
	}
}
