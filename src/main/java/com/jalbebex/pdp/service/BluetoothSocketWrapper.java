/*
 * Manages one RFCOMM link to a Bluetooth device. openConnection retries the connect, alternating
 * secure and insecure sockets, and guards each blocking connect with a timer that closes the
 * socket if it hangs; on success it keeps the socket's streams. After that, write sends messages
 * and startProcessing starts a thread that reads bytes and passes them to the listener until the
 * stream fails or close is called. The socket, its streams and the run flag are shared by the
 * caller, the timer thread and the reader thread.
 */
package com.jalbebex.pdp.service;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.OutgoingMessage;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

public class BluetoothSocketWrapper {

    /**
     * Location of BluetoothMessageListener callback functions
     */

    public interface BluetoothMessageListener {

        /**
         * Receives the reader's shared buffer and the count of valid bytes in it; the next read
         * overwrites the buffer, so any bytes needed later must be copied before returning.
         */
        void onMessageReceived(byte[] buffer, int read);
        /**
         * Called from the reader thread when its loop ends, whether from an I/O error or because
         * close cleared the run flag.
         */
        void onConnectionInterrupted();
    }


    static final String TAG = BluetoothSocketWrapper.class.getSimpleName();

    /**
     *Values for the timeouts.
     */
    public final static long[] TIMEOUTS = new long[]{5000,25000};
    private BluetoothDevice mBluetoothDevice;
    private Timer connectionTimer;
    /**
     * Index into TIMEOUTS for the next connect attempt; any value at or past TIMEOUTS.length means
     * no timer is scheduled or cancelled.
     */
    private int timeoutStep =0;
    private BluetoothSocket mBluetoothSocket;
    private InputStream mInputStream;
    private OutputStream mOutputStream;
    private boolean mShouldRun = false;
    private ProcessorThread mProcessorThread;
    /**
     * Number of failed attempts allowed; zero or less makes openConnection return false without
     * trying.
     */
    private int mRetryCount;
    protected BluetoothMessageListener mListener;


    public BluetoothSocketWrapper(BluetoothDevice bluetoothDevice, int retryCount) {
        mBluetoothDevice = bluetoothDevice;
        mRetryCount = retryCount;
        connectionTimer =  new Timer();
    }


    public void setListener(BluetoothMessageListener listener) {
        mListener = listener;
    }

    /**
     * Function to attempt to open connection to bluetooth device.
     *
     * In order to enable retries we try to use secure and insecure sockets to connect to device.
     * <p></p>
     *
     * @return  returns true if connection has been made and
     *          returns false if connection has failed.
     */

    public boolean openConnection() {

        boolean ret = false;

        Log.d(TAG, "Establishing connection for " + mBluetoothDevice.getName());

        int i = 0;
        // With retryCount 4: attempt 0 uses a secure socket with a 5000 ms timer, attempt 1 uses
        // an insecure socket with a 25000 ms timer, and attempts 2 and 3 use no timer because
        // timeoutStep has reached 2. If all four fail, the method returns false.
        while (i < mRetryCount) {

            try {

                //Cancel the discovery before connecting to the device.
                BluetoothAdapter.getDefaultAdapter().cancelDiscovery();

                //close existing socket
                close();

                //even index will try secure socket
                //odd index will try insecure socket
                if (i%2 != 0) {

                    Log.d(TAG, "Trying insecure socket connection");
                    mBluetoothSocket = mBluetoothDevice.createInsecureRfcommSocketToServiceRecord(PDPService.SERVICE_UUID);
                    Log.d(TAG, "Insecure socket connection created");

                } else {

                    Log.d(TAG, "Trying secure socket connection");
                    mBluetoothSocket = mBluetoothDevice.createRfcommSocketToServiceRecord(PDPService.SERVICE_UUID);
                    Log.d(TAG, "Secure socket connection created");
                }

                // Armed before connect because connect blocks; if the timer fires, closing the
                // socket makes connect throw IOException, which counts as a failed attempt.
                scheduleTimeoutTimer();

                Log.d(TAG, "Connecting to socket");
                mBluetoothSocket.connect();
                Log.d(TAG, "Connection to socket done");
                // Cancels the timer so it cannot close the socket that has just connected.
                stopTimer();


                //a failure here retries without counting as an attempt
                try {
                    mInputStream = mBluetoothSocket.getInputStream();
                    mOutputStream = mBluetoothSocket.getOutputStream();
                } catch (IOException e) {
                    Log.d(TAG, "IOException: ", e);
                    continue;
                }

                ret = true;
                break;

            } catch (IOException e) {
                Log.e(TAG, "IOException: ", e);
                // Advances to the next, longer timeout for the following attempt.
                cancelTimeoutTimerAndGoToNext();

                try {
                    Thread.sleep(500);
                } catch (InterruptedException interruptedException) {
                    Log.d(TAG, "", interruptedException);
                }

                // Only failures to create or connect the socket count toward mRetryCount.
                i++;

                Log.d(TAG, "Connect failed (device: " + mBluetoothDevice.getName() + ", retrying. Attempt: " + i + " reason: " + e.getMessage());
            }
        }

        Log.d(TAG, "openConnection status: " + ret);

        return ret;
    }

    private void stopTimer() {
        Log.d(TAG, "Stop timeout timer");
        if(timeoutStep >= TIMEOUTS.length) {
            Log.d(TAG, "Timeout reached end, no more canceling, times: " +timeoutStep);
        } else {
            connectionTimer.cancel();
            connectionTimer.purge();
            // Set past the end, so no later attempt on this instance, even in a later
            // openConnection call, schedules a timer again.
            timeoutStep = TIMEOUTS.length +1;
        }
    }

    private void cancelTimeoutTimerAndGoToNext() {
        Log.d(TAG, "Canceling timeout timer");
        if(timeoutStep >= TIMEOUTS.length) {
            Log.d(TAG, "Timeout reached end, no more canceling, times: " +timeoutStep);
        } else {
            connectionTimer.cancel();
            connectionTimer.purge();
            timeoutStep++;
        }
    }

    private void scheduleTimeoutTimer() {
        if(timeoutStep >= TIMEOUTS.length) {
            Log.d(TAG, "Timeout reached end, no more scheduling, times: " +timeoutStep);
        } else {
            // A cancelled java.util.Timer rejects new tasks, so the old one is dropped and a fresh
            // Timer is built for each attempt.
            connectionTimer.cancel();
            connectionTimer = new Timer();
            Log.d(TAG, "Scheduling connection timeout timer to " + TIMEOUTS[timeoutStep]);
            connectionTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the timer thread without locking and closes whichever socket the
                    // field holds when the delay expires.
                    if (mBluetoothSocket != null) {
                        Log.d(TAG, "Connection timer, socket is not responding, should close it");
                        try {
                            mBluetoothSocket.close();
                            Log.d(TAG, "Connection timer, socket successfully closed");
                        } catch (IOException e) {
                            Log.d(TAG, "Connection timer, exception on socket close");
                            e.printStackTrace();
                        }
                    }
                }
            }, TIMEOUTS[timeoutStep]);
        }
    }

    /**
     * Sends only when a connection is open; with no output stream, the message is dropped without
     * an error.
     */
    public void write(OutgoingMessage outgoingMessage) throws IOException {

        if (mOutputStream != null) {
            byte[] bytes = outgoingMessage.toByteArray();

            mOutputStream.write(bytes);
        }
    }

    /**
     * Close input stream, output stream and bluetooth socket
     */

    public synchronized void close() {

        // openConnection also calls this before every attempt, so an earlier reader thread is told
        // to stop.
        Log.d(TAG, "close");

        // Clearing the run flag ends the reader loop once its current read returns.
        mShouldRun = false;

        try {
            if (mOutputStream != null) {
                mOutputStream.close();
                mOutputStream = null;
            }
            Log.d(TAG, "mOutputStream closed");
        } catch (IOException e) {
            Log.e(TAG, "Failed while closing output stream stream", e);
        }

        try {
            if (mInputStream != null) {
                mInputStream.close();
                mInputStream = null;
            }
            Log.d(TAG, "mInputStream closed");
        } catch (IOException e) {
            Log.e(TAG, "Failed while closing input stream stream", e);
        }



        // The socket is closed last, after both of its streams.
        try {
            if (mBluetoothSocket != null) {
                mBluetoothSocket.close();
                mBluetoothSocket = null;
            }
            Log.d(TAG, "mBluetoothSocket closed");
        } catch (IOException e) {
            Log.e(TAG, "Failed while closing bluetooth socket", e);
        }

    }

    public void flush() {

        try {
            if (mOutputStream != null) {
                mOutputStream.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Start byte listener and processing thread
     */

    public void startProcessing() {
        mShouldRun = true;

        // Each call creates a new thread. The listener must already be set, because the thread
        // calls it without a null check.
        mProcessorThread = new ProcessorThread(TAG);
        mProcessorThread.start();
    }


    public boolean isRunning() {
        return mShouldRun;
    }

    /**
     * Thread that processes incoming bytes,
     * calls {@link BluetoothSocketWrapper.BluetoothMessageListener#onMessageReceived(byte[], int)}
     * when bytes read
     *
     */

    class ProcessorThread extends Thread {

        ProcessorThread(String TAG) {
            super(TAG);
        }

        @Override
        public void run() {

            // A single buffer serves for the thread's whole life; only the first numOfReadBytes
            // after each read are valid.
            byte[] buffer = new byte[2048];

            while (mShouldRun && !isInterrupted()) {

                int numOfReadBytes;

                try {
                    // Blocks until bytes arrive or the stream fails.
                    numOfReadBytes = mInputStream.read(buffer);
                    Log.d(TAG, "Read: " + numOfReadBytes);

                    // Copies only the bytes just read, for the hex log.
                    String incomingBytesString = MessageUtility.bytesToHexString(Arrays.copyOf(buffer, numOfReadBytes), true);
                    Log.d(TAG, "Incoming bytes:\n" + incomingBytesString);

                    mListener.onMessageReceived(buffer, numOfReadBytes);

                } catch (IOException e) {
                    Log.e(TAG, "I/O exception ", e);
                    // Any read failure stops the loop, which then reports the interruption.
                    mShouldRun = false;
                }

            }

            // Reached once per thread, whether the loop ended by error, by close or by
            // interruption.
            mListener.onConnectionInterrupted();

        }

    }
}
