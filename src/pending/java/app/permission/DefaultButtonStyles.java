package app.permission;

import app.coroutines3.EventOccurredContinuation;

public abstract class DefaultButtonStyles {
    /**
     * primaryStyle and secondaryStyle differ only in their two boolean arguments.
     */
    public static final EventOccurredContinuation primaryStyle = new EventOccurredContinuation(4, true, true);
    public static final EventOccurredContinuation secondaryStyle = new EventOccurredContinuation(4, false, false);
}
