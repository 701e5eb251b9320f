/*
 * Immutable value holding one flag, with equality, hash and text form based only on that flag.
 */
package app.renbevex;

public final class EncryptionStatus {
    public final boolean isEncrypted;

    public EncryptionStatus(boolean isEncrypted) {
        this.isEncrypted = isEncrypted;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EncryptionStatus)) {
            return false;
        }
        // Two instances are equal exactly when their flags match, so any two unencrypted statuses
        // are interchangeable.
        return this.isEncrypted == ((EncryptionStatus) other).isEncrypted;
    }

    public int hashCode() {
        return Boolean.hashCode(this.isEncrypted);
    }

    public String toString() {
        return "EncryptionStatus(isEncrypted=" + this.isEncrypted + ")";
    }
}
