/*
 * Takes one queued lock event per call and delivers it to every subscriber, choosing the listener
 * callback by the event's subtype. Command events also replace the contents of
 * SettingsConstants.PEM_LOCKED_SET with their id array before each listener's lockPerformed runs.
 * The queue and subscription manager are supplied by the caller, and LockNotificationBus passes
 * its own.
 */
package com.jalbebex.miriza.settings.implementations.locksupport;

import com.jalbebex.miriza.settings.SettingsConstants;

import java.util.LinkedList;

public class LockEventDispatch {
    LockEventsQueue messageQueue;
    private final SubscriptionManager subscriptionManager;

    public LockEventDispatch(LockEventsQueue messageQueue, SubscriptionManager subscriptionManager) {
        this.messageQueue = messageQueue;
        this.subscriptionManager = subscriptionManager;
    }

    public LinkedList<LockEventListener> getSubscribers() {
        return subscriptionManager.getSubcribers();
    }

    /**
     * With no subscribers, the queue is left untouched and events stay queued for a later call.
     * Otherwise the take blocks until an event exists.
     */
    public void dipsatchMessage() {

        LinkedList<LockEventListener> listenerList = getSubscribers();
        if (!listenerList.isEmpty()) {
            // Removes exactly one event, which every listener then sees. A null from an
            // interrupted take matches no instanceof check, so no callback runs.
            LockEvent envelope = messageQueue.getNextMessageForDelivery();
            for (LockEventListener listener : listenerList) {
                notifySubsbribers(envelope, listener);
            }
        }
    }


    private void notifySubsbribers(LockEvent event, LockEventListener listener) {

        if (event instanceof LockInProgressEvent) {
            listener.lockInProgress();
        }

        if (event instanceof LockCompleted) {
            listener.lockCompleted();
        }

        if (event instanceof LockCommandEvent) {
            // The set is cleared and refilled once per listener, giving the same contents each
            // time. For ids {3, 7}, the set holds just 3 and 7 before lockPerformed is called.
            SettingsConstants.PEM_LOCKED_SET.clear();
            LockCommandEvent idEvent = (LockCommandEvent) event;
            int[] lockedSet = idEvent.getNornelinIdsThatNeedsToBeLocked();
            for (int i = 0; i < lockedSet.length; i++) {
                SettingsConstants.PEM_LOCKED_SET.add(lockedSet[i]);
            }
            listener.lockPerformed();
        }
    }
}
