/*
 * Holds an enable flag and an integer timeout as a value object whose equality and hash code
 * depend on both fields.
 */
package nornelin.settings;

public final class LedAlertArgs {
    public final boolean enable;
    public final int timeout;

    public LedAlertArgs(boolean enable, int timeout) {
        this.enable = enable;
        this.timeout = timeout;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LedAlertArgs) {
                LedAlertArgs ledAlertArgs = (LedAlertArgs) obj;
                // Both fields must match; the timeout is compared as a plain int with no unit
                // conversion.
                if (this.enable == ledAlertArgs.enable && this.timeout == ledAlertArgs.timeout) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the Boolean hash plus the timeout; for enable true (hash 1231) and
        // timeout 5 this gives 1231 * 31 + 5 = 38166.
        return Integer.hashCode(this.timeout) + (Boolean.hashCode(this.enable) * 31);
    }

    @Override
    public final String toString() {
        return "LedAlertArgs(enable=" + this.enable + ", timeout=" + this.timeout + ")";
    }
}
