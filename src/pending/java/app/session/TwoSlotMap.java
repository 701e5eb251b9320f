/*
 * Subclass of ae.a whose constructor always passes 2 to its superclass.
 */
package app.session;

public final class TwoSlotMap extends ae.a {
    public TwoSlotMap(Object obj) {
        super(2);
    }
}
