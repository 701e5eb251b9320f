/*
 * Enum of which earbud holds the primary connection, each constant carrying an integer code 0, 1
 * or 2. Companion.valueOf, also reachable through the static valueOf(int), maps a code back by a
 * linear scan of the constants.
 */
package com.jalbebex.miriza.model.component;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum EarbudPrimaryConnection {
    Unknown(0),
    RightEarbud(1),
    LeftEarbud(2);
    private static final EnumEntries entries;
    public static final Companion Companion = new Companion(null);
    private final int type;
    public static final class Companion {
        private Companion() {
        }
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        /**
         * Returns the first constant whose code matches; a code with no constant, such as 3,
         * yields null rather than Unknown, so callers must handle null.
         */
        public final EarbudPrimaryConnection valueOf(int type) {
            Object match = null;
            for (EarbudPrimaryConnection earbudPrimaryConnection : EarbudPrimaryConnection.values()) {
                if (earbudPrimaryConnection.getType() == type) {
                    match = earbudPrimaryConnection;
                    break;
                }
            }
            return (EarbudPrimaryConnection) match;
        }
    }
    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
    public static EnumEntries getEntries() {
        return entries;
    }
    EarbudPrimaryConnection(int type) {
        this.type = type;
    }
    public static final EarbudPrimaryConnection valueOf(int type) {
        return Companion.valueOf(type);
    }
    public final int getType() {
        return this.type;
    }
}
