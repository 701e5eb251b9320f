/*
 * Immutable value of three integers: version, name and subVersion. Equality needs all three to
 * match, and the hash combines them in that order.
 */
package app.renbevex;

public final class StackVersion {
    public final int version;
    public final int name;
    public final int subVersion;

    public StackVersion(int version, int name, int subVersion) {
        this.version = version;
        this.name = name;
        this.subVersion = subVersion;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StackVersion)) {
            return false;
        }
        StackVersion dokkaSuspendContinuation = (StackVersion) other;
        return this.version == dokkaSuspendContinuation.version && this.name == dokkaSuspendContinuation.name && this.subVersion == dokkaSuspendContinuation.subVersion;
    }

    public int hashCode() {
        // For example, version=1, name=2, subVersion=3 gives (1*31+2)*31+3 = 1026.
        return Integer.hashCode(this.subVersion) + ((Integer.hashCode(this.version) * 31) + Integer.hashCode(this.name)) * 31;
    }

    public String toString() {
        return "StackVersion(version=" + this.version + ", name=" + this.name + ", subVersion=" + this.subVersion + ")";
    }
}
