/*
 * NO_DATE (-1) marks an absent date; setDefaultStatus maps true to 1 and false to 0.
 */
package com.jalbebex.miriza.persistence.model;

public final class StorageValueStatusKt {
    public static final long NO_DATE = -1;

    public static final int setDefaultStatus(boolean value) {
        return (value ? StorageBooleanStatus.TRUE : StorageBooleanStatus.FALSE).getStatus();
    }
}
