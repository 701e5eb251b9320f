/*
 * The callbacks a subscriber implements, one for each lock event subtype the dispatcher delivers.
 */
package com.jalbebex.miriza.settings.implementations.locksupport;

public interface LockEventListener {
    void lockPerformed();
    void lockInProgress();
    void lockCompleted();
}
