/*
 * Holds lock events in first-in, first-out order between posting and dispatch, in a bounded
 * blocking queue of capacity 120. A put waits while the queue is full, and a take waits while it
 * is empty.
 */
package com.jalbebex.miriza.settings.implementations.locksupport;

import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ArrayBlockingQueue;

public class LockEventsQueue {

    /**
     * With 120 undelivered events stored, the next put waits until one is taken.
     */
    ArrayBlockingQueue<LockEvent> queue = new ArrayBlockingQueue<>(120);

    public LockEventsQueue() {
    }


    public void put(LockEvent message) {
        Log.d("LockNotifications", "put Event: " + message.getClass().getSimpleName());
        try {
            // If the thread is interrupted while waiting, the exception is only printed and the
            // event is not queued.
            queue.put(message);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }


    /**
     * Blocks until an event is available, and returns null if interrupted while waiting.
     */
    public LockEvent getNextMessageForDelivery() throws NoSuchElementException {
        LockEvent event = null;

        try {

            event = queue.take();

        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return event;
    }

    public boolean haveMessage() {
        return !queue.isEmpty();
    }

}
