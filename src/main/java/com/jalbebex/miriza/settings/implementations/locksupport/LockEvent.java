/*
 * The common base for lock events, which the dispatcher tells apart by concrete subtype using
 * instanceof.
 */
package com.jalbebex.miriza.settings.implementations.locksupport;

public abstract class LockEvent {
}
