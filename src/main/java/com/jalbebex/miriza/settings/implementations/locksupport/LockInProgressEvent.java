package com.jalbebex.miriza.settings.implementations.locksupport;

/**
 * Marker event; dispatch turns it into lockInProgress() on each listener.
 */
public class LockInProgressEvent extends LockEvent {
}
