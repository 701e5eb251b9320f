/*
 * Names the three cloud environments and converts each to its ServerInstance counterpart through
 * toServerInstance; getEntries lists them in declaration order.
 */
package com.jalbebex.miriza.hubnative.cloudmanager;

import com.jalbebex.miriza.cloud.client.ServerInstance;

import kotlin.NoWhenBranchMatchedException;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CloudEnvironment {
    DEV,
    STAGE,
    PRODUCTION;

    private static final EnumEntries<CloudEnvironment> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CloudEnvironment> getEntries() {
        return $ENTRIES;
    }

    public final ServerInstance toServerInstance() {
        switch (this) {
            case DEV:
                return ServerInstance.DEV;
            case STAGE:
                // STAGE maps to a constant named STAGING, the only case where the two names
                // differ.
                return ServerInstance.STAGING;
            case PRODUCTION:
                return ServerInstance.PRODUCTION;
            // Not reached with the three current constants; a new constant without its own case
            // here makes the call throw NoWhenBranchMatchedException.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
