/*
 * Immutable support-page state that records only whether log sharing is in progress. Equality
 * depends on that one flag alone.
 */
package app.support2;

public final class AppShareLogsState extends SupportPageState {
    public final boolean isSharingLogsInProgress;

    public AppShareLogsState(boolean isSharingLogsInProgress) {
        this.isSharingLogsInProgress = isSharingLogsInProgress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppShareLogsState)) {
            return false;
        }
        AppShareLogsState other = (AppShareLogsState) obj;
        return this.isSharingLogsInProgress == other.isSharingLogsInProgress;
    }

    @Override
    public final int hashCode() {
        // Adds in the hash of a constant false, so equal flags always give equal hashes. For
        // example, true gives 1231 + 1237 * 31 = 39578.
        return Boolean.hashCode(this.isSharingLogsInProgress) + (Boolean.hashCode(false) * 31);
    }

    @Override
    public final String toString() {
        // The text always reports the clear-logs button as hidden, because no field holds that
        // value.
        return "AppShareLogs(isClearLogsButtonVisible=false, isSharingLogsInProgress=" + this.isSharingLogsInProgress + ")";
    }
}
