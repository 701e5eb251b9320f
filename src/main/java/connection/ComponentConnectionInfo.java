/*
 * An immutable pair of connection flags for a headset component, with value equality. Two
 * instances with the same connected and isPrimary values are equal and have the same hash code.
 */
package connection;

/**
 * Connection state of a headset component: whether it is connected and whether it is the primary component.
 */
public final class ComponentConnectionInfo {
    public final boolean connected;
    public final boolean isPrimary;

    public ComponentConnectionInfo(boolean connected, boolean isPrimary) {
        this.connected = connected;
        this.isPrimary = isPrimary;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ComponentConnectionInfo)) return false;

        ComponentConnectionInfo that = (ComponentConnectionInfo) other;

        if (connected != that.connected) return false;
        if (isPrimary != that.isPrimary) return false;
        return true;
    }

    @Override public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. For example, connected true and
        // isPrimary false gives 31 * 1231 + 1237 = 39398.
        int result = Boolean.hashCode(connected);
        result = 31 * result + Boolean.hashCode(isPrimary);
        return result;
    }

    @Override public String toString() {
        return "ComponentConnectionInfo(connected=" + connected + ", isPrimary=" + isPrimary + ")";
    }
}
