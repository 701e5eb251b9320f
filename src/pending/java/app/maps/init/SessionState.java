package app.maps.init;

import app.quickguide.compose.QuickGuideComposables;

public enum SessionState {
    UNINITIALIZED,
    INITIALIZING,
    SUCCESS,
    FAILURE;

    static {
        // The array lists every constant in declaration order, so a new constant must be added
        // here too.
        QuickGuideComposables.enumEntriesOf(new SessionState[]{UNINITIALIZED, INITIALIZING, SUCCESS, FAILURE});
    }

    SessionState() {
    }
}
