/*
 * Holds one mutable enabled flag, which is false until it is set.
 */
package app.flags;

public final class Toggle {
    public boolean enabled;
}
