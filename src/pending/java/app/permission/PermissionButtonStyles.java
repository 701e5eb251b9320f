package app.permission;

import app.coroutines3.EventOccurredContinuation;

public abstract class PermissionButtonStyles {
    /**
     * Same arguments as DefaultButtonStyles.secondaryStyle; rationaleStyle matches primaryStyle.
     */
    public static final EventOccurredContinuation essentialStyle = new EventOccurredContinuation(4, false, false);
    public static final EventOccurredContinuation rationaleStyle = new EventOccurredContinuation(4, true, true);
}
