/*
 * Keeps an ordered list of lock listeners with no duplicates, which the dispatcher walks to
 * deliver each event.
 */
package com.jalbebex.miriza.settings.implementations.locksupport;

import java.util.LinkedList;

public class SubscriptionManager {
    private LinkedList<LockEventListener> subcribers = new LinkedList<>();

    public void addSubscription(LockEventListener method){
        // contains compares with equals, so a listener equal to one already stored is not added
        // again.
        if (!subcribers.contains(method)){
            subcribers.add(method);
        }
    }

    /**
     * Returns the stored list itself, so changes through it alter the subscriptions.
     */
    public LinkedList<LockEventListener> getSubcribers() {
        return subcribers;
    }

    public void removeSubscription(LockEventListener method) {
        if (subcribers.contains(method)){
            subcribers.remove(method);
        }
    }
}
