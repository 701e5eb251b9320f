/*
 * Delivers each event to the listener on the calling thread and leaves the inherited pool unused,
 * so the listener sees events immediately and in call order.
 */
package com.jalbebex.dfulib.logger;

import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI.StatusUpdateEvent;

public class MockSender extends EventSendingExecutor {

    private MockedEventReceived listener;

    public MockSender(MockedEventReceived listener) {
        this.listener = listener;
    }

    @Override
    public void sendEvent(final StatusUpdateEvent eventToBeSent) {
        listener.onEventRecived(eventToBeSent);
    }

    public interface MockedEventReceived {
        void onEventRecived(StatusUpdateEvent eventReceived);
    }
}
