/*
 * Value holder for a list of invites, with equals, hashCode and toString all taken from that one
 * list.
 */
package app.graphql;

import java.util.ArrayList;

public final class UserInvites {
    public final ArrayList invites;

    public UserInvites(ArrayList arrayList) {
        this.invites = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Only another UserInvites with an equal list matches, so a null argument returns
            // false.
            return (obj instanceof UserInvites) && this.invites.equals(((UserInvites) obj).invites);
        }
        return true;
    }

    public final int hashCode() {
        return this.invites.hashCode();
    }

    public final String toString() {
        return "UserInvites(invites=" + this.invites + ')';
    }
}
