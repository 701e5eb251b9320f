/*
 * Value holder for a list of grants, with equals, hashCode and toString all taken from that one
 * list.
 */
package app.graphql;

import java.util.ArrayList;

public final class Accessor2 {
    public final ArrayList grants;

    public Accessor2(ArrayList arrayList) {
        // The list is stored by reference, so later changes to it also change equals and hashCode
        // results.
        this.grants = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Accessor2) && this.grants.equals(((Accessor2) obj).grants);
        }
        return true;
    }

    public final int hashCode() {
        return this.grants.hashCode();
    }

    public final String toString() {
        return "Accessor(grants=" + this.grants + ')';
    }
}
