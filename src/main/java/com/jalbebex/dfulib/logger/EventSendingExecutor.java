/*
 * Base for event senders. Each instance creates its own two-thread pool in the constructor, and
 * subclasses reach it through getExecutor in sendEvent or ignore it.
 */
package com.jalbebex.dfulib.logger;

import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.StatusUpdateEvent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class EventSendingExecutor {

    private static final int EXECUTOR_THREAD_COUNT = 2;
    private ExecutorService mExecutorService;

    public EventSendingExecutor() {
        mExecutorService = Executors.newFixedThreadPool(EXECUTOR_THREAD_COUNT);
    }

    protected ExecutorService getExecutor() {
        return mExecutorService;
    }

    public abstract void sendEvent(StatusUpdateEvent eventToBeSent);
}
