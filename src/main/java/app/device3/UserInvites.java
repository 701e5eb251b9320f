/*
 * Holds one invites list and delegates equals, hashCode and toString to it, making two instances
 * interchangeable when their lists match.
 */
package app.device3;

import java.util.ArrayList;

public final class UserInvites {
    public final ArrayList invites;

    public UserInvites(ArrayList invites) {
        this.invites = invites;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserInvites) {
                if (this.invites.equals(((UserInvites) obj).invites)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the list's own hash, so an empty invite list hashes to 1, as List.hashCode defines;
        // a null list throws here.
        return this.invites.hashCode();
    }

    @Override
    public final String toString() {
        return "UserInvites(invites=" + this.invites + ")";
    }
}
