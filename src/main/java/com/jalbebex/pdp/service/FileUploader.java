/*
 * Splits the byte array held in DfuData.DATA into block-sized write commands and sends them one at
 * a time through a MessageProcessor, reporting to a FileUploaderCallback. unpackFile must run
 * before executeCommands. Each write is sent only after the previous one succeeds, with the next
 * send posted to mHandler. A failed write records the first failing offset and schedules
 * RetryTimerTask, which puts unacknowledged messages back in the queue and resumes from that
 * offset. The uploader also implements OutgoingMessage, though most of those members return fixed
 * values.
 */
package com.jalbebex.pdp.service;

import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.os.Handler;

import com.jalbebex.pdp.model.network.PDPRoute;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.OutgoingMessage;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.updater.command.WriteNextBlockOfFileCommand;
import com.jalbebex.pdp.updater.command.WriteNextBlockOfFileCommandResult;
import com.jalbebex.pdp.updater.command.WriteNextBlockOfFileWithoutAckCommand;
import com.jalbebex.pdp.updater.command.WriteNextBlockOfFileWithoutAckCommandResult;
import com.jalbebex.pdp.updater.exception.WriteNextBlockOfFileException;
import com.jalbebex.pdp.updater.exception.WriteNextBlockOfFileWithoutAckException;
import com.jalbebex.pdp.updater.neo.NeoFileUploader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

public class FileUploader implements OutgoingMessage {

	static final String TAG = FileUploader.class.getSimpleName();
	/**
	 * Full blocks whose index is a multiple of N are sent as acknowledged writes. With N = 100,
	 * blocks 0, 100, 200… ask for an ack and the rest do not.
	 */
	public static final int N = 100;
	public static final long RETRY_TIMEOUT = 5000;
	/**
	 * Failures raise mCurrentRetry from 0 toward this value. Failures 1 to 5 each schedule a
	 * retry, and the sixth reports mException.
	 */
	public static final int RETRY_COUNT = 6;
	
	/**
	 * Queue built by unpackFile and consumed from the front by executeCommands.
	 */
	protected ArrayList<OutgoingMessage> mMessagesToSend;
	/**
	 * Every message written since the last acknowledged result. An ack clears it, and a retry puts
	 * it back ahead of the queue.
	 */
	private ArrayList<OutgoingMessage> mFailedMessages; //to be processed if exception happens
	/**
	 * Offset of the first reported failure. While it is non-null, further failures do not schedule
	 * another retry.
	 */
	private Long mFailedOffset = null;
	protected ComponentName mComponentName;
	private int mInternalId;
	protected BluetoothDevice mBluetoothDevice;
	protected int mBlockSize;
	protected long mFileHandle;
	protected long mFileSize;
	protected int mProgress;
	protected volatile boolean mIsInterrupted;
	protected Handler mHandler;
	protected FileUploaderCallback mCallback;

	protected MessageProcessor mMessageProcessor;

	/**
	 * Counts failures since the last acknowledged result, which resets it to 0.
	 */
	private int mCurrentRetry;

	/**
	 * Non-null while a retry is scheduled. The success path does not send the next message while
	 * it is set.
	 */
	private Timer mTimer;

	private PDPException mException;
	
	public FileUploader(ComponentName componentName, int internalId, BluetoothDevice bluetoothDevice, long fileHandle, int blockSize){
		this.mComponentName = componentName;
		this.mInternalId = internalId;
		
		this.mBluetoothDevice = bluetoothDevice;
		this.mFileHandle = fileHandle;
		this.mBlockSize = blockSize;

		// A Handler created this way binds to the constructing thread's Looper, so posted sends
		// and retries all run on that thread.
		mHandler = new Handler();

		mFailedMessages = new ArrayList<OutgoingMessage>();
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
		fieldNames.add("mMessagesToSend");
		fieldNames.add("mFailedMessages");
		fieldNames.add("mComponentName");
		fieldNames.add("mInternalId");
		fieldNames.add("mBluetoothDevice");
		fieldNames.add("mBlockSize");
		fieldNames.add("mFileHandle");
		fieldNames.add("mFileSize");
		fieldNames.add("mProgress");
		fieldNames.add("mIsInterrupted");
		fieldNames.add("mHandler");
		fieldNames.add("mCallback");
		fieldNames.add("mCurrentRetry");
		fieldNames.add("mTimer");
		fieldNames.add("mException");
		fieldNames.add("mMessageProcessor");
		return fieldNames;
	}

	/**
	 * Holds the bytes to upload in one shared constant. It must be set before unpackFile reads it.
	 */
	public static enum DfuData {
		DATA;

		private byte[] dfuData;

		public byte[] getDfuData() {
			return dfuData;
		}

		public void setDfuData(byte[] dfuData) {
			this.dfuData = dfuData;
		}
	}

	public void unpackFile(){
		final InputStream inputStream = new ByteArrayInputStream(DfuData.DATA.getDfuData());
		mMessagesToSend = new ArrayList<OutgoingMessage>();

		try{
			// The buffer is reused on every read, so each command gets its own copy.
			byte[] buffer = new byte[mBlockSize];

			int numberOfBytes;
			long offSet = 0;
			int pid = 0;
			Log.i(TAG, "File size " + mFileSize);

			mProgress = 1;

			// ByteArrayInputStream returns a short read only at the end of the data. For 250 bytes
			// with block size 100, the reads give 100, 100 and 50, producing commands at offsets 0
			// (ack), 100 (no ack) and 200 (ack).
			while ( (numberOfBytes=inputStream.read(buffer)) != -1 ){

				if (numberOfBytes == mBlockSize){//full packet
					if (pid%N == 0){//create message with ack
						WriteNextBlockOfFileCommand writeNextBlockOfFileCommand = new WriteNextBlockOfFileCommand(mFileHandle, offSet, (long) buffer.length, Arrays.copyOfRange(buffer, 0, buffer.length));
						writeNextBlockOfFileCommand.setSenderComponent(mComponentName);
						writeNextBlockOfFileCommand.setTargetDevice(mBluetoothDevice);
						mMessagesToSend.add(writeNextBlockOfFileCommand);
					} else {//create message without ack
						WriteNextBlockOfFileWithoutAckCommand writeNextBlockOfFileWithoutAckCommand = new WriteNextBlockOfFileWithoutAckCommand(mFileHandle, offSet, (long) buffer.length, Arrays.copyOfRange(buffer, 0, buffer.length));
						writeNextBlockOfFileWithoutAckCommand.setSenderComponent(mComponentName);
						writeNextBlockOfFileWithoutAckCommand.setTargetDevice(mBluetoothDevice);
						mMessagesToSend.add(writeNextBlockOfFileWithoutAckCommand);
					}
				} else {//not full packet - last one
					// A short final block is trimmed to its real length and always sent with ack.
					byte[] lastBuffer = Arrays.copyOf(buffer, numberOfBytes);
					WriteNextBlockOfFileCommand writeNextBlockOfFileCommand = new WriteNextBlockOfFileCommand(mFileHandle, offSet, (long) lastBuffer.length, lastBuffer);
					writeNextBlockOfFileCommand.setSenderComponent(mComponentName);
					writeNextBlockOfFileCommand.setTargetDevice(mBluetoothDevice);
					mMessagesToSend.add(writeNextBlockOfFileCommand);
				}

				pid++;
				offSet += numberOfBytes;
			}

			mFileSize = offSet;

			// If the data is an exact multiple of the block size, the last block may be a no-ack
			// write. It is swapped for an acked write so the end of the file is confirmed. For 200
			// bytes with block size 100, the write at offset 100 becomes acked.
			OutgoingMessage lastMessage = mMessagesToSend.get(mMessagesToSend.size() - 1);
				if (lastMessage instanceof WriteNextBlockOfFileWithoutAckCommand ) {
					WriteNextBlockOfFileCommand writeNextBlockOfFileCommand = new WriteNextBlockOfFileCommand(mFileHandle,
							((WriteNextBlockOfFileWithoutAckCommand) lastMessage).getOffset(),
							((WriteNextBlockOfFileWithoutAckCommand) lastMessage).getBlockSize(),
							((WriteNextBlockOfFileWithoutAckCommand) lastMessage).getData());
					writeNextBlockOfFileCommand.setSenderComponent(mComponentName);
					writeNextBlockOfFileCommand.setTargetDevice(mBluetoothDevice);
					mMessagesToSend.remove(lastMessage);
					mMessagesToSend.add(writeNextBlockOfFileCommand);
				}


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

	public ArrayList<OutgoingMessage> getMessages() {
		return mMessagesToSend;
	}

	public void executeCommands(final MessageProcessor messageProcessor, FileUploaderCallback callback) {
		this.mCallback = callback;
		this.mMessageProcessor = messageProcessor;
		executeCommands();
	}

	/**
	 * Sends only the head of the queue. The next send comes from onSuccess. Nothing happens when
	 * the processor is disconnected or the upload is interrupted.
	 */
	protected void executeCommands() {
		Log.d(TAG, "executeCommands");
		if (mMessageProcessor.isProcessorConnected() && !mIsInterrupted) {
			final OutgoingMessage message = mMessagesToSend.remove(0);

			// The message stays here until an acknowledged result arrives, so a retry can resend
			// it.
			mFailedMessages.add(message);

			mMessageProcessor.write(message, new MessageCallback() {
				
				@Override
				public void onSuccess(IncomingMessage incomingMessage) {
					Long offset = 0l;

					// A no-ack result only gives an offset for progress. An acked result also
					// confirms everything before it, so the retry state is cleared.
					if (incomingMessage instanceof WriteNextBlockOfFileWithoutAckCommandResult){
						offset = ((WriteNextBlockOfFileWithoutAckCommandResult) incomingMessage).getOffset();
					} else if (incomingMessage instanceof WriteNextBlockOfFileCommandResult){
						mFailedMessages.clear();
						mFailedOffset = null;
						mCurrentRetry = 0;

						offset = ((WriteNextBlockOfFileCommandResult) incomingMessage).getOffset();
					}

					reportProgress(offset, mCallback);

					// Completion is reached when at most one block remains past the reported
					// offset. For size 250, block 100 and offset 200: 250 − 200 = 50 ≤ 100.
					if (mFileSize - offset <= mBlockSize){//file sent
						mCallback.onSuccess();
					} else {
						// The next send is posted rather than called directly. It is skipped while
						// a retry timer is pending, so RetryTimerTask restarts sending instead.
						mHandler.post(new Runnable() {
							@Override
							public void run() {
								if (mTimer == null) {
									executeCommands(mMessageProcessor, mCallback);
								}
							}
						});
					}
				}
				
				@Override
				public void onFailure(PDPException exception) {
					mException = exception;
					// Only failed acked writes are retried, and only the first one while
					// mFailedOffset is null. Any other exception goes straight to the callback.
					if (exception instanceof WriteNextBlockOfFileException) {
						if (mFailedOffset == null) {
							mFailedOffset = ((WriteNextBlockOfFileException) exception).getOffset();
							onFailedToSend();
						}
					} else {
						mCallback.onException(exception);
					}
				}
			});
		}
	}
	
	/**
	 * Applies the same first-failure retry handling to a failed write that was sent without ack.
	 */
	public void onNoAckException(WriteNextBlockOfFileWithoutAckException ex){
		Log.d(TAG, "onNoAckException");
		mException = ex;
		if (mFailedOffset == null) {
			mFailedOffset = ex.getOffset();
			onFailedToSend();
		}
	}

	private void onFailedToSend() {
		Log.d(TAG, "onFailedToSend");

		mCurrentRetry++;
		if (mCurrentRetry == RETRY_COUNT) {
			mCallback.onException(mException);
		} else {
			// Any earlier timer is cancelled first so only one retry is pending.
			cancelTimer();
			mTimer = new Timer();
			mTimer.schedule(new RetryTimerTask(), RETRY_TIMEOUT);
			if(mCallback!=null){
				mCallback.onDelay(RETRY_TIMEOUT,getTargetDevice());
			}
		}
	}

	/**
	 * Synchronized so interrupt and the retry path cannot both act on the same non-null mTimer.
	 */
	private synchronized void cancelTimer() {
		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}
	}

	/**
	 * Runs on the Timer thread and hands the retry to mHandler's thread.
	 */
	private class RetryTimerTask extends TimerTask {
		@Override
		public void run() {
			Log.d(TAG, "timer task run");
			mHandler.post(new Runnable() {
			@Override
			public void run() {
			cancelTimer();

			// Rebuilds the queue as the unacknowledged messages followed by the unsent ones,
			// keeping their original order.
			mFailedMessages.addAll(mMessagesToSend);
			mMessagesToSend.clear();
			mMessagesToSend.addAll(mFailedMessages);
			mFailedMessages.clear();

			// Drops messages before the failed offset. Other message types count as Long.MAX_VALUE
			// and are kept. With a failed offset of 300 and a requeue of 200, 300, 400, sending
			// resumes at 300.
			if (mFailedOffset != null) {
				Iterator<OutgoingMessage> iterator = mMessagesToSend.iterator();
				while (iterator.hasNext()) {
					OutgoingMessage next = iterator.next();
					Long currentOffset = Long.MAX_VALUE;
					if (next instanceof WriteNextBlockOfFileCommand) {
						currentOffset = ((WriteNextBlockOfFileCommand) next).getOffset();
					} else if (next instanceof WriteNextBlockOfFileWithoutAckCommand) {
						currentOffset = ((WriteNextBlockOfFileWithoutAckCommand) next).getOffset();
					}
					if (currentOffset < mFailedOffset) {
						iterator.remove();
					}
				}
				mFailedOffset = null;
			}

			executeCommands();
			}
			});
		}
	}

	/**
	 * mProgress rises by at most one per result. A jump from 10% to 40% is reported as 11%, and
	 * later results catch it up.
	 */
	private void reportProgress(Long currentOffset, FileUploaderCallback callback) {
		int currentProgress = calculateCurrentProgress(currentOffset);
		if (currentProgress > mProgress) {
			Log.d(TAG, "Sending file status..." + mProgress + "%");
			mProgress++;
			callback.onProgress(mProgress, getTargetDevice());
		}

		Log.d(TAG, "current offset = " + currentOffset + " file size = " + mFileSize + " currentProgress = " + currentProgress);
	}

	private int calculateCurrentProgress(Long currentOffset) {
		//To prevent rounding down when divide long by long
		double t = currentOffset * 1.0;
		// Dividing by (size − block) makes the last block's offset count as 100%. For size 250 and
		// block 100, offset 150 gives 100 and offset 100 gives 66.
		double v = t / (mFileSize - mBlockSize) ;
		double p = v * 100;

		return (int) p;
	}
	
	/**
	 * This interface allows to control the process of sending a file. 
	 * It can report on success, exceptions and progress.
	 *
	 */
	public static interface FileUploaderCallback {
		
		public void onSuccess();
    	public void onException(PDPException e);
		public void onProgress(int percentage, BluetoothDevice device);

		/**
		 * Called with RETRY_TIMEOUT each time a retry is scheduled.
		 */
		public void onDelay(long timeout, BluetoothDevice device);
	}

	/**
	 * Among the OutgoingMessage members, only getInternalId, getTargetDevice and getFieldNames
	 * return the uploader's state. The others return 0, null or an empty array, or do nothing.
	 */
	@Override
	public int getMessageType() {
		return 0;
	}

	@Override
	public int getInternalId() {
		return mInternalId;
	}

	@Override
	public int getPDPMessageId() {
		return 0;
	}

	@Override
	public String getMessageName() {
		return null;
	}

	@Override
	public void setSenderComponent(ComponentName componentName) {
		//NOP
	}

	@Override
	public ComponentName getSenderComponent() {
		return null;
	}

	@Override
	public BluetoothDevice getTargetDevice() {
		return mBluetoothDevice;
	}

	@Override
	public void setTargetDevice(BluetoothDevice targetDevice) {
		//NOP	
	}

	@Override
	public void setRoute(PDPRoute route) {
		//NOP	
	}

	@Override
	public PDPRoute getRoute() {
		return null;
	}
	
	/**
	 * Builds a NeoFileUploader when isNeoDevice is set, and a plain FileUploader otherwise.
	 */
	public static FileUploader createUploader(ComponentName mComponentName, int mInternalId, BluetoothDevice bluetoothDevice, long mHandle, int dataBlockSize,boolean isNeoDevice){
		return isNeoDevice ? new NeoFileUploader(mComponentName, mInternalId, bluetoothDevice, mHandle, dataBlockSize) : new FileUploader(mComponentName, mInternalId, bluetoothDevice, mHandle, dataBlockSize) ;
	}

	@Override
	public byte[] toByteArray() {
		return new byte[0];
	}

	/**
	 * Stops any further executeCommands sends and cancels a pending retry. Callbacks for a write
	 * already in flight still run.
	 */
	public void interrupt(){
		mIsInterrupted = true;
		cancelTimer();
	}

}
