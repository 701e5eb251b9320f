/*
 * Wraps a single grants list as a value object, so equality, hash code and text all come from that
 * list and nothing else.
 */
package app.device3;

import java.util.ArrayList;

public final class Accessor2 {
    public final ArrayList grants;

    public Accessor2(ArrayList grants) {
        // Keeps the caller's list by reference, not a copy, so later changes to that list change
        // what equals and hashCode return; with null stored here, equals and hashCode throw
        // NullPointerException.
        this.grants = grants;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Accessor2) {
                if (this.grants.equals(((Accessor2) obj).grants)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.grants.hashCode();
    }

    @Override
    public final String toString() {
        return "Accessor(grants=" + this.grants + ")";
    }
}
