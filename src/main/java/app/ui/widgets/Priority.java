/*
 * Five priority levels, which the static block passes to Kotlin's enumEntries.
 */
package app.ui.widgets;

import kotlin.enums.EnumEntriesKt;

public enum Priority {
    HIGH,
    MEDIUM,
    LOW,
    CRITICAL,
    UNKNOWN;

    static {
        EnumEntriesKt.enumEntries(new Priority[]{HIGH, MEDIUM, LOW, CRITICAL, UNKNOWN});
    }
}
