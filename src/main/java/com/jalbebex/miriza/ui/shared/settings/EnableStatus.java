/*
 * Closed status type: the private constructor limits subclasses to the nested Enabled singleton
 * and to Disabled, which carries a reason from a fixed enum. Callers check which variant they hold
 * and, when it is Disabled, read the reason.
 */
package com.jalbebex.miriza.ui.shared.settings;

public abstract class EnableStatus {
    public static final class Enabled extends EnableStatus {
        public static final Enabled INSTANCE = new Enabled();

        private Enabled() {
            super();
        }

        public boolean equals(Object obj) {
            // Any Enabled instance counts as equal, though the private constructor leaves INSTANCE
            // as the only one.
            return this == obj || (obj instanceof Enabled);
        }

        public int hashCode() {
            // A constant hash keeps all equal Enabled values hashing alike.
            return 2122588017;
        }

        public String toString() {
            return "Enabled";
        }
    }

    public static final class Disabled extends EnableStatus {
        private final DisabledStatusReason reason;

        public Disabled(DisabledStatusReason reason) {
            super();
            this.reason = reason;
        }

        public final DisabledStatusReason getReason() {
            return this.reason;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Disabled)) {
                return false;
            }
            // Enum constants are singletons, so reference comparison is enough, and two Disabled
            // values with the same reason are equal.
            return this.reason == ((Disabled) obj).reason;
        }

        public int hashCode() {
            return this.reason.hashCode();
        }

        public String toString() {
            return "Disabled(reason=" + this.reason + ")";
        }

        public enum DisabledStatusReason {
            NO_INTERNET,
            UNAVAILABLE,
            IN_CALL,
            LOCKED_BY_POLICY
        }
    }

    private EnableStatus() {
    }
}
