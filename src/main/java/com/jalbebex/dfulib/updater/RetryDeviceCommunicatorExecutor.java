/*
 * Sends one outgoing message and retries it on failure or timeout, reporting only one outcome to
 * the wrapped callback. Each execute starts a fresh Timer and sends the message. If the timer
 * fires or the send fails while that attempt is still current, processFailure uses up one retry
 * and either resends or reports the last error. A success from any attempt, even an outdated one,
 * cancels the current timer and is passed on if nothing has been reported yet.
 */
package com.jalbebex.dfulib.updater;

import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.OutgoingMessage;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.control.TimeoutException;
import com.jalbebex.pdp.service.PDPCommunicator;

import java.util.Timer;
import java.util.TimerTask;

public class RetryDeviceCommunicatorExecutor {

    private int retryCount;
    private long timeout;

    private Timer timer;
    /**
     * Set once a result has been passed to messageCallback; every later success or failure is
     * dropped.
     */
    private boolean isMessageSent = false;

    private PDPCommunicator communicator;
    private OutgoingMessage outgoingMessage;
    private MessageCallback messageCallback;

    private final Object lock = new Object();

    public RetryDeviceCommunicatorExecutor(MessageCallback messageCallback, PDPCommunicator communicator, OutgoingMessage outgoingMessage, int retryCount, long timeout) {
        this.communicator = communicator;
        this.outgoingMessage = outgoingMessage;
        this.retryCount = retryCount;
        this.messageCallback = messageCallback;
        this.timeout = timeout;
    }

    public void execute() {

        startTimer();
        // Captured so that failures from this attempt are ignored once a retry has replaced the
        // timer.
        final Timer attemptTimer = timer;

        communicator.execute(outgoingMessage, new MessageCallback() {

            @Override
            public void onSuccess(IncomingMessage incomingMessage) {

                synchronized (lock) {

                    timer.cancel();

                    if (!isMessageSent) {
                        messageCallback.onSuccess(incomingMessage);
                        isMessageSent = true;
                    }
                }
            }

            @Override
            public void onFailure(PDPException e) {

                synchronized (lock) {
                    if (timer == attemptTimer) {
                        processFailure(e);
                    }
                }
            }
        });
    }

    private void startTimer() {

        final Timer attemptTimer = new Timer();
        timer = attemptTimer;

        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                synchronized (lock) {
                    if (timer == attemptTimer) {
                        processFailure(new TimeoutException());
                    }
                }
            }
        }, timeout);
    }

    private void processFailure(PDPException e) {

        synchronized (lock) {

            timer.cancel();
            retryCount--;

            if (!isMessageSent) {

                // retryCount counts attempts. With 3, the first and second failures resend and the
                // third reports, so three timeouts of 50 seconds give up after about 150 seconds.
                if (retryCount > 0) {
                    execute();
                } else {
                    messageCallback.onFailure(e);
                    isMessageSent = true;
                }
            }
        }
    }
}
