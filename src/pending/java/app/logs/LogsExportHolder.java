package app.logs;

import app.functions.Action1;

/**
 * Keeps the send action given at construction. The reference is final and never changes.
 */
public final class LogsExportHolder {
    public final Action1 sendAction;

    public LogsExportHolder(Action1 action) {
        this.sendAction = action;
    }
}
