/*
 * A single shared entry point that builds one queue, one subscription manager and a dispatcher
 * bound to both. post enqueues and then tries to dispatch at once. If nobody is subscribed, the
 * event stays queued until lateDispatch drains it once a listener has subscribed.
 */
package com.jalbebex.miriza.settings.implementations.locksupport;

public class LockNotificationBus {
    private static LockNotificationBus instance = null;

    private LockEventsQueue messageQueue;
    private SubscriptionManager subscriptionManager;
    private LockEventDispatch lockEventDispatch;

    private LockNotificationBus() {
        messageQueue = new LockEventsQueue();
        subscriptionManager = new SubscriptionManager();
        lockEventDispatch = new LockEventDispatch(messageQueue, subscriptionManager);

    }

    public static LockNotificationBus getInstance() {
        LockNotificationBus bus;
        // The first call creates the bus and its parts, and later calls return that same object.
        if (instance != null) {
            bus = instance;
        } else {
            bus = new LockNotificationBus();
            instance = bus;
        }
        return bus;
    }

    public void subscribe(LockEventListener lockEventListener) {

        subscriptionManager.addSubscription(lockEventListener);

    }

    public void unsubscribe(LockEventListener object) {

        subscriptionManager.removeSubscription(object);

    }

    public void post(LockEvent message) {

        messageQueue.put(message);
        // Dispatch runs on the posting thread, so listener callbacks run before post returns.
        lockEventDispatch.dipsatchMessage();

    }

    public boolean checkForDispatch() {

        return messageQueue.haveMessage();
    }

    public void lateDispatch() {

        // Each pass delivers one event when subscribers exist, so three queued events take three
        // passes.
        while (checkForDispatch()) {
            lockEventDispatch.dipsatchMessage();
        }

    }

}
