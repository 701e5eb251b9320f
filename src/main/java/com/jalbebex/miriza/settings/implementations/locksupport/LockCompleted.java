/*
 * A marker event with no data, delivered to every subscriber as a lockCompleted call.
 */
package com.jalbebex.miriza.settings.implementations.locksupport;

public class LockCompleted extends LockEvent {
}
