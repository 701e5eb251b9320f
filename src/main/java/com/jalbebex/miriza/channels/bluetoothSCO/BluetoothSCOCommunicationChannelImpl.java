/*
 * Implements a communication channel over an Android RFCOMM Bluetooth socket. open() waits for the
 * device's bond state to settle, then makes up to four connection attempts through
 * createConnection. Each attempt tears down the previous socket, creates a secure socket with an
 * insecure fallback, connects under a timer that closes a hanging socket, and starts a
 * ProcessorThread. That thread emits each chunk it reads on the injected subject, while sendData
 * writes straight to the socket's output stream. The streams, the socket, the run flag and the
 * timer step are shared between the caller's thread, the reader thread and the timer thread.
 */
package com.jalbebex.miriza.channels.bluetoothSCO;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.jalbebex.miriza.channels.CommunicationChannelImpl;
import com.jalbebex.miriza.channels.errors.ChannelClosedException;
import com.jalbebex.miriza.logger.LensLogger;
import com.jalbebex.miriza.logger.LoggerType;
import com.jalbebex.miriza.utils.BytesUtilsKt;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class BluetoothSCOCommunicationChannelImpl extends CommunicationChannelImpl {

	private static final String TAG = BluetoothSCOCommunicationChannelImpl.class.getSimpleName();
	private final LensLogger mLensLogger;

	/**
	 * Timer delays in milliseconds, indexed by timeoutStep; once timeoutStep reaches the array
	 * length (2), no timer is scheduled.
	 */
	private static final long[] TIMEOUTS = {  8000, 25000 };

	private final UUID mProtocolUUID;
	private final BluetoothDevice mBluetoothDevice;
	private final BluetoothAdapter mBluetoothAdapter;
	/**
	 * Replaced on every connection attempt and nulled by closeInternal; the timer task may also
	 * close it from the timer thread.
	 */
	private BluetoothSocket mBluetoothSocket;
	private InputStream mInputStream;
	private OutputStream mOutputStream;
	/**
	 * Supplied by the caller and returned by receivedData(); the reader thread emits every chunk
	 * on it and completes it when reading fails.
	 */
	private final PublishSubject<byte[]> mOutputData;
	private final int mRetryCount = 4;
	/**
	 * Loop condition for the reader thread; cleared by closeInternal and by handleError.
	 */
	private boolean mShouldRun = false;
	private Timer connectionTimer;
	/**
	 * Index into TIMEOUTS. cancelTimeoutTimerAndGoToNext advances it by one, and stopTimer jumps
	 * it past the end so that no later attempt is timed.
	 */
	private int timeoutStep = 0;
	/**
	 * Volatile so the reader thread sees it change; a reader keeps looping only while it is the
	 * value held here.
	 */
	private volatile ProcessorThread mProcessorThread;

	public BluetoothSCOCommunicationChannelImpl(LensLogger lensLogger,
												BluetoothDevice bluetoothDevice,
												UUID protocolUUID,
												PublishSubject<byte[]> outputData,
												BluetoothAdapter bluetoothAdapter) {
		this.mLensLogger = lensLogger;
		this.mProtocolUUID = protocolUUID;
		this.mBluetoothDevice = bluetoothDevice;
		this.mOutputData = outputData;
		this.mBluetoothAdapter = bluetoothAdapter;
	}

	@Override
	public Observable<byte[]> receivedData() {
		return mOutputData;
	}

	@Override
	public Completable sendData(byte[] data) {
		// Completes after the whole array is written, and fails with ChannelClosedException if no
		// connection has set the output stream or closeInternal has cleared it. The
		// NullPointerException catch covers closeInternal nulling the stream on another thread
		// between the check and the write.
		return Completable.create(emitter -> {
			if (mOutputStream != null) {
				try {
					mLensLogger.writeDebugLog(LoggerType.SDK, TAG, ">>>>>>>>>>>>>>>> " + BytesUtilsKt.getBytesAsString(data));
					mOutputStream.write(data);
					emitter.onComplete();
				} catch (IOException | NullPointerException e) {
					e.printStackTrace();
					emitter.onError(e);
				}
			} else {
				emitter.onError(new ChannelClosedException());
			}
		});
	}

	@Override
	public Completable open() {
		// Everything below blocks the subscribing thread, because it sleeps and connects
		// synchronously.
		return Completable.create(emitter -> {
			mLensLogger.writeDebugLog(LoggerType.SDK, TAG, "Establishing connection for " + mBluetoothDevice.getName());

			boolean authenticationError = false;
			// Polls the bond state every 500 ms: BOND_NONE fails at once, BOND_BONDED proceeds,
			// and any other state (bonding in progress) keeps waiting.
			while (true) {
				int bondState = mBluetoothDevice.getBondState();
				if (bondState == BluetoothDevice.BOND_NONE) {
					mLensLogger.writeDebugLog(LoggerType.SDK, TAG, "Device " + mBluetoothDevice.getName() + " unauthenticated");
					authenticationError = true;
					break;
				}
				else if (bondState == BluetoothDevice.BOND_BONDED) {
					mLensLogger.writeDebugLog(LoggerType.SDK, TAG, "Device " + mBluetoothDevice.getName() + " authenticated!");
					break;
				}
				else { //BluetoothDevice.BOND_BONDING:
					mLensLogger.writeDebugLog(LoggerType.SDK, TAG, "Waiting for device " + mBluetoothDevice.getName() + " to be authenticated");
					Thread.sleep(500);
				}
			}

			if (!authenticationError) {
				int index;
				// A success breaks out with index below mRetryCount. Each failure stops the timer,
				// sleeps 500 ms and retries, so after four failures index equals 4 and the error
				// below is emitted.
				for (index = 0; index < mRetryCount; index++) {
					try {
						createConnection();
						emitter.onComplete();
						break;
					} catch (IOException | OpenSocketError e) {
						stopTimer();
						// Wait for about half second before reconnection
						try {
							Thread.sleep(500);
						} catch (InterruptedException interruptedException) {
							mLensLogger.writeDebugLog(LoggerType.SDK, TAG, "InterruptedException while sleeping thread");
						}
						mLensLogger.writeDebugLog(LoggerType.SDK, TAG, "Connect failed (device: " + mBluetoothDevice.getName() + ", retrying. Attempt: "  + (index + 1) + " reason: " + e.getMessage());
					}
				}
				// check after retries
				if (index == mRetryCount) {
					emitter.onError(new Throwable("Error in initializing socket! Retry count has reached max value"));
				}
			} else {
				// With timeoutStep at 0 this moves it to 1, so the next scheduled timer would wait
				// 25000 ms instead of 8000 ms.
				cancelTimeoutTimerAndGoToNext();
				emitter.onError(new Throwable("Device " + mBluetoothDevice.getName() + " unauthenticated"));
			}

		});
	}

	/**
	 * Either leaves the channel connected with a running reader thread or throws, leaving the
	 * retry to open().
	 */
	private void createConnection() throws IOException, OpenSocketError {
		mBluetoothAdapter.cancelDiscovery();

		// Nulling the field first makes any reader from an earlier connection leave its loop, and
		// its handleError returns without completing the subject.
		mProcessorThread = null;
		try {
			// Failures while closing the previous socket are ignored so that a fresh attempt still
			// proceeds.
			closeInternal();
		} catch (IOException e) {
		}

		try {
			mLensLogger.writeDebugLog(LoggerType.SDK, TAG, "Trying secure socket connection");
			// Creating the socket does not connect it. If the secure variant throws, the insecure
			// variant is tried, and if both throw, the step is advanced and OpenSocketError is
			// raised.
			mBluetoothSocket = mBluetoothDevice.createRfcommSocketToServiceRecord(mProtocolUUID);
			mLensLogger.writeDebugLog(LoggerType.SDK, TAG, "Secure socket connection created");
		} catch (IOException e2) {
			mLensLogger.writeDebugLog(LoggerType.SDK, TAG, "Connect failed (device: " + mBluetoothDevice.getName() + ", reason: " + e2.getMessage());
			try {
				mLensLogger.writeDebugLog(LoggerType.SDK, TAG, "Trying insecure socket connection");
				mBluetoothSocket = mBluetoothDevice.createInsecureRfcommSocketToServiceRecord(mProtocolUUID);
				mLensLogger.writeDebugLog(LoggerType.SDK, TAG, "Insecure socket connection created");
			} catch (IOException e3) {
				cancelTimeoutTimerAndGoToNext();
				mLensLogger.writeDebugLog(LoggerType.SDK, TAG, "Connect failed (device: " + mBluetoothDevice.getName() + ", reason: " + e3.getMessage());
				throw new OpenSocketError("Error in initializing socket!!!");
			}
		}

		// If connect() has not returned within TIMEOUTS[timeoutStep] ms, the timer closes the
		// socket, which makes the blocking connect throw an IOException.
		scheduleTimeoutTimer();

		mLensLogger.writeDebugLog(LoggerType.SDK, TAG, "Connecting to socket");
		try {
			mBluetoothSocket.connect();
			mLensLogger.writeDebugLog(LoggerType.SDK, TAG, "Connection to socket done");
		}
		catch (IOException e) {
			mLensLogger.writeDebugLog(LoggerType.SDK, TAG, "Connection to socket failed" + e.getMessage());
			throw e;
		}
		finally {
			// Runs on success and on failure, so the timer cannot fire once connect returns. It
			// also pushes timeoutStep past the end of TIMEOUTS, so later attempts on this instance
			// are not timed.
			stopTimer();
		}

		try {
			mInputStream = mBluetoothSocket.getInputStream();
			mLensLogger.writeDebugLog(LoggerType.SDK, TAG, "Input stream opened");
			mOutputStream = mBluetoothSocket.getOutputStream();
			mLensLogger.writeDebugLog(LoggerType.SDK, TAG, "Output stream opened");
			// The run flag must be set before the thread starts, or its loop would exit at once.
			mShouldRun = true;
			mProcessorThread = new ProcessorThread();
			mProcessorThread.start();
			mLensLogger.writeDebugLog(LoggerType.SDK, TAG, "Processor thread started");
		} catch (IOException e) {
			e.printStackTrace();
			throw new OpenSocketError("Error in initializing socket!!!");
		}
	}

	/**
	 * The closing runs on the subscribing thread, and the first IOException from closeInternal
	 * becomes the Completable's error.
	 */
	@Override
	public Completable close() {
		return Completable.create(emitter -> {
			try {
				closeInternal();
				emitter.onComplete();
			} catch (IOException e) {
				emitter.onError(e);
			}
		});
	}

	/**
	 * Closes the output stream, the input stream and then the socket, nulling each one. The first
	 * IOException is rethrown and the remaining closes are skipped.
	 */
	private void closeInternal() throws IOException {
		mLensLogger.writeDebugLog(LoggerType.SDK, TAG, "close");
		mShouldRun = false;

		try {
			if (mOutputStream != null) {
				mOutputStream.close();
				mOutputStream = null;
			}
			mLensLogger.writeDebugLog(LoggerType.SDK, TAG, "mOutputStream closed");
		} catch (IOException e) {
			mLensLogger.writeErrorLog(LoggerType.SDK, TAG, "Failed while closing output stream stream, error: " + e.getMessage());
			throw e;
		}
		try {
			if (mInputStream != null) {
				mInputStream.close();
				mInputStream = null;
			}
			mLensLogger.writeDebugLog(LoggerType.SDK, TAG, "mInputStream closed");
		} catch (IOException e) {
			mLensLogger.writeErrorLog(LoggerType.SDK, TAG, "Failed while closing input stream stream, error: " + e.getMessage());
			throw e;
		}
		try {
			if (mBluetoothSocket != null) {
				mBluetoothSocket.close();
				mBluetoothSocket = null;
			}
			mLensLogger.writeDebugLog(LoggerType.SDK, TAG, "mBluetoothSocket closed");
		} catch (IOException e) {
			mLensLogger.writeErrorLog(LoggerType.SDK, TAG, "Failed while closing bluetooth socket, error: " + e.getMessage());
			throw e;
		}
	}

	/**
	 * Cancels any pending timer and sets timeoutStep to TIMEOUTS.length + 1 (3), after which all
	 * three timer methods only log. If the step is already at or past the end, it only logs.
	 */
	private void stopTimer() {
		mLensLogger.writeDebugLog(LoggerType.SDK, TAG, "Stopping timeout timer");
		if (this.timeoutStep >= TIMEOUTS.length) {
			mLensLogger.writeDebugLog(LoggerType.SDK, TAG, "Timeout reached end, no more canceling, times: " + timeoutStep);
		} else {
			if (connectionTimer != null) {
				connectionTimer.cancel();
				connectionTimer.purge();
			}
			this.timeoutStep = TIMEOUTS.length + 1;
		}
	}

	/**
	 * Cancels like stopTimer but advances the step by one instead of jumping past the end, so the
	 * next scheduled timer uses the next delay.
	 */
	private void cancelTimeoutTimerAndGoToNext() {
		mLensLogger.writeDebugLog(LoggerType.SDK, TAG, "Canceling timeout timer");
		if (this.timeoutStep >= TIMEOUTS.length) {
			mLensLogger.writeDebugLog(LoggerType.SDK, TAG, "Timeout reached end, no more canceling, times: " + timeoutStep);
		} else {
			if (connectionTimer != null) {
				connectionTimer.cancel();
				connectionTimer.purge();
			}
			this.timeoutStep++;
		}
	}

	/**
	 * A new Timer is created on each call, and its task closes whichever socket the field holds
	 * when it fires.
	 */
	private void scheduleTimeoutTimer() {
		if (this.timeoutStep >= TIMEOUTS.length) {
			mLensLogger.writeDebugLog(LoggerType.SDK, TAG, "Timeout reached end, no more scheduling, times: " + this.timeoutStep);
		} else {
			connectionTimer = new Timer();
			mLensLogger.writeDebugLog(LoggerType.SDK, TAG, "Scheduling connection timeout timer to " + TIMEOUTS[this.timeoutStep]);
			connectionTimer.schedule(new TimerTask() {
				@Override
				public void run() {
					if (mBluetoothSocket != null) {
						mLensLogger.writeDebugLog(LoggerType.SDK, TAG, "Connection timer, socket is not responding, should close it");
						try {
							mBluetoothSocket.close();
							mLensLogger.writeDebugLog(LoggerType.SDK,TAG, "Connection timer, socket successfully closed");
						} catch (IOException e) {
							mLensLogger.writeDebugLog(LoggerType.SDK,TAG, "Connection timer, exception on socket close");
							e.printStackTrace();
						}
					}
				}
			}, TIMEOUTS[this.timeoutStep]);
		}
	}

	/**
	 * Extends Throwable rather than Exception, so catch (Exception) blocks do not intercept it;
	 * open() catches it by name.
	 */
	private static class OpenSocketError extends Throwable {
		public OpenSocketError(String message) {
			super(message);
		}
	}

	class ProcessorThread extends Thread {

		public void run() {
			mLensLogger.writeDebugLog(LoggerType.SDK, TAG, "ProcessorThread running");
			// Each read copies only the bytes actually read into a fresh array; for example, a
			// 5-byte read emits a 5-byte array, and the buffer can be reused by the next read.
			byte[] buffer = new byte[2048];
			// The flag, the ownership check and the interrupt are tested only between reads, so a
			// blocked read must return or throw before the thread can stop.
			while (mShouldRun && mProcessorThread == this && !isInterrupted()) {
				try {
					if (mInputStream != null) {
						int actualReadLength = mInputStream.read(buffer);
						byte[] rawData = new byte[actualReadLength];
						System.arraycopy(buffer, 0, rawData, 0, actualReadLength);
						mLensLogger.writeDebugLog(LoggerType.SDK, TAG, "<<<<<<<<<<<<<<<< " + BytesUtilsKt.getBytesAsString(rawData));
						mOutputData.onNext(rawData);
					} else {
						handleError("InputStream is null");
					}
				} catch (Exception e) {
					// Any exception, including a read unblocked by closing the stream or socket,
					// goes through handleError.
					handleError(e.getMessage());
					e.printStackTrace();
				}
			}
			mLensLogger.writeDebugLog(LoggerType.SDK, TAG, "Finishing ProcessorThread. shouldRun:" + mShouldRun + " interrupted:"+ isInterrupted());
		}

		private void handleError(String clause) {
			mLensLogger.writeDebugLog(LoggerType.SDK, TAG, "Attempt to read mInputStream fails: " + clause);
			// A stale reader exits without touching the run flag or the subject that the current
			// connection uses, because its loop ownership check already fails.
			if (mProcessorThread != this) {
				return;
			}
			mShouldRun = false;
			mOutputData.onComplete();
		}
	}

}
