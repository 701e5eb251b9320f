/*
 * Queues each event on the inherited two-thread pool, so sendEvent returns at once and Analytics
 * logs the event on a worker thread.
 */
package com.jalbebex.dfulib.logger;

import com.jalbebex.appcore.metrics.implementation.analytics.Analytics;
import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.StatusUpdateEvent;

public class CloudSender extends EventSendingExecutor {

    @Override
    public void sendEvent(final StatusUpdateEvent eventToBeSent) {
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                Analytics.getInstance().logEvent(eventToBeSent);
            }
        });
    }
}
