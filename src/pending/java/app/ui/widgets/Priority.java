package app.ui.widgets;

import app.quickguide.compose.x0_2;

public enum Priority {
    HIGH,
    MEDIUM,
    LOW,
    CRITICAL,
    UNKNOWN;

    static {
        // The array lists the constants in declaration order; keep it in step with the constants
        // above.
        x0_2.s(new Priority[]{HIGH, MEDIUM, LOW, CRITICAL, UNKNOWN});
    }
}
