/*
 * Single-method callback interface whose implementers supply notifyAdapter, which takes no
 * arguments and returns nothing.
 */
package com.jalbebex.miriza.settings.implementations.locksupport;

public interface InitAdapterChange {
    void notifyAdapter();
}
