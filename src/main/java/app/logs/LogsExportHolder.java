/*
 * Holds a single callback that takes one argument. It is fixed at construction and left for a
 * caller to invoke later.
 */
package app.logs;

import kotlin.jvm.functions.Function1;

public final class LogsExportHolder {
    public final Function1 sendAction;

    public LogsExportHolder(Function1 action) {
        this.sendAction = action;
    }
}
