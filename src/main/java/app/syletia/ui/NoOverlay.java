/*
 * Stateless Overlay2 reached through the shared INSTANCE; with no equals override, equality stays
 * identity-based.
 */
package app.syletia.ui;

public final class NoOverlay extends Overlay2 {

    public static final NoOverlay INSTANCE = new NoOverlay();
}
