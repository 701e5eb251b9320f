/*
 * Four named stages of session setup: not started, in progress, succeeded and failed.
 */
package app.maps.init;

import kotlin.enums.EnumEntriesKt;

public enum SessionState {
    UNINITIALIZED,
    INITIALIZING,
    SUCCESS,
    FAILURE;

    static {
        EnumEntriesKt.enumEntries(new SessionState[]{UNINITIALIZED, INITIALIZING, SUCCESS, FAILURE});
    }

    SessionState() {
    }
}
